/*
 * Builds five static Compose lambdas when the class loads, each wrapping an existing content
 * object from CallIconContent or ContentState. The first argument is the key Compose uses to
 * identify the lambda, and false is passed as the tracked flag.
 */
package app.call;

public abstract class ButtonComposables {
   public static final androidx.compose.runtime.internal.ComposableLambda BUTTON_A;
   public static final androidx.compose.runtime.internal.ComposableLambda BUTTON_B;
   public static final androidx.compose.runtime.internal.ComposableLambda BUTTON_C;
   public static final androidx.compose.runtime.internal.ComposableLambda BUTTON_D;
   public static final androidx.compose.runtime.internal.ComposableLambda BUTTON_E;

   static {
      // Wraps variant 1 of CallIconContent, which draws the status icon tinted with the icon
      // color.
      BUTTON_A = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-63917545, false, CallIconContent.SPEAKER_ICON);
      BUTTON_B = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(119181372, false, ContentState.BUTTON);
      BUTTON_C = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1099274958, false, CallIconContent.END_CALL_ICON);
      BUTTON_D = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-326565754, false, ContentState.ANIMATED);
      BUTTON_E = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-571027217, false, ContentState.DROPDOWN);
   }
}
