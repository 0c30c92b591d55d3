/*
 * Creates three untracked composable-lambda wrappers once at class initialization, each around a
 * PreviewComposables body, and shares them through static final fields.
 */
package app.messages;

public abstract class SizeStyles {

    public static final androidx.compose.runtime.internal.ComposableLambda smallStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda mediumStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda largeStyle;

    static {
        // The wrapped body, not the small, medium or large name, decides what each field renders.
        smallStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1349681310, false, PreviewComposables.cameraIcon);
        mediumStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1752830174, false, PreviewComposables.avatarIcon);
        largeStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1467703399, false, PreviewComposables.smallAvatarIcon);
    }
}
