package app.calls;

/**
 * Error and loading slot lambdas, built once when the class loads.
 */
public abstract class PlaceholderLambdas {
    public static final p0.a_2 loadingLambda;
    public static final p0.a_2 placeholderLambda;

    static {
        PostCallComposables errorContent = PostCallComposables.errorContent;
        placeholderLambda = new p0.a_2(errorContent, false, 1771363894);
        PostCallComposables loadingContent = PostCallComposables.loadingContent;
        loadingLambda = new p0.a_2(loadingContent, false, 1092530770);
    }
}
