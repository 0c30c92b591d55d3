/*
 * Keeps one ComposableLambda, built from ComposableLambdas.searchLambda at class initialization,
 * in a static field for reuse.
 */
package app.calls3;

public abstract class ComposableCacheSearch {
    public static final androidx.compose.runtime.internal.ComposableLambda searchLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-803071270, false, ComposableLambdas.searchLambda);
}
