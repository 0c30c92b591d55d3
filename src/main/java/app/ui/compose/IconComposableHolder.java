/*
 * Holds one shared ComposableLambda, built once at class initialization with tracked false,
 * wrapping ScreenContent.contentVariant2.
 */
package app.ui.compose;

public abstract class IconComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;

    static {
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(262972721, false, ScreenContent.contentVariant2);
    }
}
