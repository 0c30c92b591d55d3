/*
 * Keeps one ComposableLambda, built from ComposableLambdas.sortLambda at class initialization, in
 * a static field for reuse.
 */
package app.calls3;

public abstract class ComposableCacheSort {
    public static final androidx.compose.runtime.internal.ComposableLambda sortLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1183867408, false, ComposableLambdas.sortLambda);
}
