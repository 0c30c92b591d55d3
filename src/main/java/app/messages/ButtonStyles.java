/*
 * Builds four Compose composable-lambda wrappers once, when the class is initialized, and keeps
 * them in static final fields so every caller shares the same instances. Each wrapper is untracked
 * and wraps a body from PreviewComposables or MenuItemContent.
 */
package app.messages;

public abstract class ButtonStyles {

    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda tertiaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda quaternaryStyle;

    static {
        // Each call passes a fixed integer, false for tracking, and the body to wrap; the third
        // argument, not the field name, decides what is rendered.
        primaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-861233029, false, PreviewComposables.inboxIcon);
        secondaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-130129445, false, MenuItemContent.lazyItemPlaceholder);
        tertiaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1736896566, false, PreviewComposables.subjectLabel);
        quaternaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(944744121, false, PreviewComposables.sendIcon);
    }
}
