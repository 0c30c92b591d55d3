package app.engine;

public abstract class EngineKeys {
    /**
     * Named key for the call context element.
     */
    public static final kotlinx.coroutines.CoroutineName CALL_CONTEXT_KEY = new kotlinx.coroutines.CoroutineName("call-context");
    public static final qd.a_2 CLIENT_CONFIG_KEY = new qd.a_2("client-config");
}
