/*
 * Creates two more ComposableLambda singletons at class initialization, wrapping the
 * PostCallComposables instances of types 4 and 5 with fixed keys and tracking off.
 */
package app.calls;

public abstract class PlaceholderLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda loadingLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda placeholderLambda;

    static {
        PostCallComposables errorContent = PostCallComposables.errorContent;
        placeholderLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1771363894, false, errorContent);
        PostCallComposables loadingContent = PostCallComposables.loadingContent;
        // Type 5 has no case of its own and renders through the default branch.
        loadingLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1092530770, false, loadingContent);
    }
}
