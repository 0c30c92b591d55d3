package app.calls3;

public abstract class ComposableCacheSearch {
    /**
     * Holds the search lambda with a fixed int key, built once when the class loads.
     */
    public static final p0.a_2 searchLambda = new p0.a_2(ComposableLambdas.searchLambda, false, -803071270);
}
