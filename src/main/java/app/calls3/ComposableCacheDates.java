/*
 * Keeps one ComposableLambda, built from ComposableLambdas.dateLambda when the class initializes,
 * in a static field for reuse.
 */
package app.calls3;

public abstract class ComposableCacheDates {
    public static final androidx.compose.runtime.internal.ComposableLambda dateLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-587409444, false, ComposableLambdas.dateLambda);
}
