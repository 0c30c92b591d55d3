/*
 * Holds two static Compose lambdas: one wraps DIAL_ICON, the status icon in the accent color, and
 * the other wraps LABEL_TEXT, the size-14 caption text.
 */
package app.call;

public abstract class ToneComposables {
   public static final androidx.compose.runtime.internal.ComposableLambda TONE_A = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2013248858, false, CallIconContent.DIAL_ICON);
   public static final androidx.compose.runtime.internal.ComposableLambda TONE_B = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-343717822, false, CallIconContent.LABEL_TEXT);
}
