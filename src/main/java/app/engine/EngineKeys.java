/*
 * Shared keys: the call-context coroutine name and the client-config attribute key.
 */
package app.engine;

public abstract class EngineKeys {
    public static final kotlinx.coroutines.CoroutineName CALL_CONTEXT_KEY = new kotlinx.coroutines.CoroutineName("call-context");
    public static final io.ktor.util.AttributeKey CLIENT_CONFIG_KEY = new io.ktor.util.AttributeKey("client-config");
}
