/*
 * Builds five untracked composable-lambda wrappers once at class initialization and shares them
 * through static final fields. Three wrap PreviewComposables bodies and two wrap MenuItemContent
 * buttons.
 */
package app.messages;

public abstract class ToggleStyles {

    public static final androidx.compose.runtime.internal.ComposableLambda toggleOnStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda toggleOffStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda toggleActiveStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda toggleDisabledStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda toggleHoverStyle;

    static {
        // Each call pairs a distinct fixed integer with false for tracking and one body. The on,
        // off, active, disabled or hover name does not choose the body; the third argument does.
        toggleOnStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(642152708, false, PreviewComposables.loadingIconLarge);
        toggleOffStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1033950878, false, MenuItemContent.textButtonClear);
        toggleActiveStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1099374361, false, MenuItemContent.buttonConfirm);
        toggleDisabledStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-659587126, false, PreviewComposables.errorIcon);
        toggleHoverStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1721583131, false, PreviewComposables.errorLabel);
        // instance is created but not kept
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(552486691, false, PreviewComposables.tagChipPreview);
    }
}
