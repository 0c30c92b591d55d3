package app.calls3;

public abstract class ComposableCacheCalls {
    /**
     * Holds the calls lambda together with a fixed int key, built once when the class loads.
     */
    public static final p0.a_2 callsLambda = new p0.a_2(ComposableLambdas.callsLambda, false, -1533057236);
}
