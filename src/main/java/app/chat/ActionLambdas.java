/*
 * Creates two composable lambda singletons once, when the class initializes: closeIcon wraps
 * OneOnOneContent.closeIcon and sendButton wraps ComposeButtonContent.SEND_BUTTON.
 */
package app.chat;

public abstract class ActionLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda closeIcon;
    public static final androidx.compose.runtime.internal.ComposableLambda sendButton;

    static {
        // Index 9 instance, which passes the ic_back painter with no description and
        // closeIconColor to v1_2.a.
        OneOnOneContent oneOnOneContent = OneOnOneContent.closeIcon;
        closeIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(30200165, false, oneOnOneContent);
        ComposeButtonContent composeButtonContent = ComposeButtonContent.SEND_BUTTON;
        sendButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1973456711, false, composeButtonContent);
    }
}
