package app.chat;

/**
 * Lambda holders for the close icon and the send button.
 */
public abstract class ActionLambdas {
    public static final p0.a_2 closeIcon;
    public static final p0.a_2 sendButton;

    static {
        OneOnOneContent oneOnOneContent = OneOnOneContent.closeIcon;
        closeIcon = new p0.a_2(oneOnOneContent, false, 30200165);
        ComposeButtonContent composeButtonContent = ComposeButtonContent.SEND_BUTTON;
        sendButton = new p0.a_2(composeButtonContent, false, 1973456711);
    }
}
