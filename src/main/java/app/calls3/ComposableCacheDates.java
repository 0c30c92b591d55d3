package app.calls3;

public abstract class ComposableCacheDates {
    /**
     * Holds the date lambda with a fixed int key, built once when the class loads.
     */
    public static final p0.a_2 dateLambda = new p0.a_2(ComposableLambdas.dateLambda, false, -587409444);
}
