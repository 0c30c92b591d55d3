/*
 * Builds two untracked composable-lambda wrappers once at class initialization: leftTabStyle
 * around PreviewComposables.loadingIcon and rightTabStyle around MenuItemContent.textButtonEdit.
 */
package app.messages;

public abstract class TabStyles {

    public static final androidx.compose.runtime.internal.ComposableLambda leftTabStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda rightTabStyle;

    static {
        leftTabStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-929283261, false, PreviewComposables.loadingIcon);
        rightTabStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-477686363, false, MenuItemContent.textButtonEdit);
    }
}
