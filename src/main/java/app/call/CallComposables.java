/*
 * Builds three static Compose lambdas when the class loads. One wraps CallIconContent.MUTE_ICON,
 * which draws the status icon in the accent color; the other two wrap ContentState entries.
 */
package app.call;

public abstract class CallComposables {
   public static final androidx.compose.runtime.internal.ComposableLambda ICON_CONTENT;
   public static final androidx.compose.runtime.internal.ComposableLambda LABEL_CONTENT;
   public static final androidx.compose.runtime.internal.ComposableLambda TEXT_CONTENT;

   static {
      ICON_CONTENT = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(686095619, false, CallIconContent.MUTE_ICON);
      LABEL_CONTENT = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(674828890, false, ContentState.LABEL);
      TEXT_CONTENT = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1201894060, false, ContentState.TEXT);
   }
}
