/*
 * Holds one shared ComposableLambda, built once at class initialization with tracked false,
 * wrapping ComposableSlots.secondaryToggleIconSlot.
 */
package app.ui.compose;

public abstract class ButtonComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;

    static {
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1226925926, false, ComposableSlots.secondaryToggleIconSlot);
    }
}
