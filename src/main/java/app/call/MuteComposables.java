/*
 * Holds one static Compose lambda that wraps the SPACER content, which draws nothing.
 */
package app.call;

public abstract class MuteComposables {
   public static final androidx.compose.runtime.internal.ComposableLambda MUTE_CONTENT = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(491444916, false, CallIconContent.SPACER);
}
