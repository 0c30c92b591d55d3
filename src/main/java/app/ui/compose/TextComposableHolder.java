/*
 * Holds one shared ComposableLambda, built once at class initialization with tracked false,
 * wrapping ScreenContent.contentVariant4.
 */
package app.ui.compose;

public abstract class TextComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;

    static {
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1123861877, false, ScreenContent.contentVariant4);
    }
}
