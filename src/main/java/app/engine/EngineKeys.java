package app.engine;

public abstract class EngineKeys {
    /**
     * Named key for the call context element.
     */
    public static final ce.F_2 CALL_CONTEXT_KEY = new ce.F_2("call-context");
    public static final qd.a_2 CLIENT_CONFIG_KEY = new qd.a_2("client-config");
}
