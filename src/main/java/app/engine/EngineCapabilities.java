package app.engine;

public abstract class EngineCapabilities {
    /**
     * Key naming the engine capabilities attribute.
     */
    public static final qd.a_2 ENGINE_CAPABILITIES = new qd.a_2("EngineCapabilities");

    static {
        app.ui.util.J0_2.U(dd.c0_2.d);
    }
}
