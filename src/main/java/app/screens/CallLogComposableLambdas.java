package app.screens;

/**
 * Wraps the spacer and loading placeholders once, each with its own key.
 */
public abstract class CallLogComposableLambdas {
    public static final p0.a_2 firstLambda;
    public static final p0.a_2 secondLambda;

    static {
        LazyPlaceholder spacerContent = LazyPlaceholder.spacerContent;
        firstLambda = new p0.a_2(spacerContent, false, 124709260);
        LazyPlaceholder loadingContent = LazyPlaceholder.loadingContent;
        secondLambda = new p0.a_2(loadingContent, false, -532347851);
    }
}
