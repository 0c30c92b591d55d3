/*
 * Holds one ComposableLambda, built once at class initialization from
 * ComposableLambdas.callsLambda, in a static field for reuse.
 */
package app.calls3;

public abstract class ComposableCacheCalls {
    public static final androidx.compose.runtime.internal.ComposableLambda callsLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1533057236, false, ComposableLambdas.callsLambda);
}
