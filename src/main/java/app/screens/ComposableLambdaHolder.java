package app.screens;

/**
 * Single shared wrapper for the empty placeholder.
 */
public abstract class ComposableLambdaHolder {
    public static final p0.a_2 lambda;

    static {
        LazyPlaceholder emptyContent = LazyPlaceholder.emptyContent;
        lambda = new p0.a_2(emptyContent, false, 1942128542);
    }
}
