/*
 * Holds one shared, untracked composable-lambda wrapper around PreviewComposables.emptySlot,
 * created once when the class is initialized.
 */
package app.messages;

public abstract class ChatDefaults {

    public static final androidx.compose.runtime.internal.ComposableLambda defaultStyle;

    static {
        defaultStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-895287799, false, PreviewComposables.emptySlot);
    }
}
