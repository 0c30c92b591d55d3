/*
 * Builds two ComposableLambda objects once, in the static initializer, around
 * LazyPlaceholder.spacerContent and LazyPlaceholder.loadingContent, each under its own fixed key,
 * so all readers share the same two instances.
 */
package app.screens;

public abstract class CallLogComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda firstLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda secondLambda;

    static {
        LazyPlaceholder spacerContent = LazyPlaceholder.spacerContent;
        firstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(124709260, false, spacerContent);
        LazyPlaceholder loadingContent = LazyPlaceholder.loadingContent;
        secondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-532347851, false, loadingContent);
    }
}
