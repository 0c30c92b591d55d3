/*
 * Creates five composable lambda singletons once, when the class initializes: cancelButton wraps
 * ComposeButtonContent.CANCEL_BUTTON, stateContent wraps ComposeStateContent.INSTANCE, and
 * backIcon, titleText and sendIcon wrap OneOnOneContent indexes 10, 11 and 12.
 */
package app.chat;

public abstract class ToolbarLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda cancelButton;
    /**
     * Same arguments as ComposableLambdas.goBackIcon, through a different instance and key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda backIcon;
    /**
     * Passes chat_compose_group_title, unlike ComposableLambdas.titleText, which passes
     * chat_compose_title.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda titleText;
    public static final androidx.compose.runtime.internal.ComposableLambda stateContent;
    /**
     * Index 12 runs OneOnOneContent's default branch, the same call as ComposableLambdas.sendIcon.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda sendIcon;

    static {
        ComposeButtonContent composeButtonContent = ComposeButtonContent.CANCEL_BUTTON;
        cancelButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1389937824, false, composeButtonContent);
        OneOnOneContent oneOnOneContent = OneOnOneContent.backIconAlt;
        backIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1123663405, false, oneOnOneContent);
        OneOnOneContent oneOnOneContent2 = OneOnOneContent.titleTextAlt;
        titleText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-140410030, false, oneOnOneContent2);
        ComposeStateContent composeStateContent = ComposeStateContent.INSTANCE;
        stateContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-498708557, false, composeStateContent);
        OneOnOneContent oneOnOneContent3 = OneOnOneContent.sendIconAlt;
        sendIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-741388861, false, oneOnOneContent3);
    }
}
