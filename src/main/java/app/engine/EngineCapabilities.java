/*
 * Holds the engine capabilities attribute key; loading the class passes HttpTimeout.Plugin to
 * J0_2.U.
 */
package app.engine;

public abstract class EngineCapabilities {
    public static final io.ktor.util.AttributeKey ENGINE_CAPABILITIES = new io.ktor.util.AttributeKey("EngineCapabilities");

    static {
        app.ui.util.J0_2.U(io.ktor.client.plugins.HttpTimeout.Plugin);
    }
}
