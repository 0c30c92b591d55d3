package app.screens;

/**
 * Single shared wrapper for the empty placeholder.
 */
public abstract class ComposableLambdaHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda;

    static {
        LazyPlaceholder emptyContent = LazyPlaceholder.emptyContent;
        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1942128542, false, emptyContent);
    }
}
