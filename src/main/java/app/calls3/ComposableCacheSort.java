package app.calls3;

public abstract class ComposableCacheSort {
    /**
     * Holds the sort lambda with a fixed int key, built once when the class loads.
     */
    public static final p0.a_2 sortLambda = new p0.a_2(ComposableLambdas.sortLambda, false, -1183867408);
}
