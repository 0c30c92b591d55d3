package app.chat;

/**
 * Toolbar lambda holders. They use the alternate content slots so that they stay separate from the
 * holders in ComposableLambdas.
 */
public abstract class ToolbarLambdas {
    public static final p0.a_2 cancelButton;
    public static final p0.a_2 backIcon;
    public static final p0.a_2 titleText;
    public static final p0.a_2 stateContent;
    public static final p0.a_2 sendIcon;

    static {
        ComposeButtonContent composeButtonContent = ComposeButtonContent.CANCEL_BUTTON;
        cancelButton = new p0.a_2(composeButtonContent, false, 1389937824);
        OneOnOneContent oneOnOneContent = OneOnOneContent.backIconAlt;
        backIcon = new p0.a_2(oneOnOneContent, false, 1123663405);
        OneOnOneContent oneOnOneContent2 = OneOnOneContent.titleTextAlt;
        titleText = new p0.a_2(oneOnOneContent2, false, -140410030);
        ComposeStateContent composeStateContent = ComposeStateContent.INSTANCE;
        stateContent = new p0.a_2(composeStateContent, false, -498708557);
        OneOnOneContent oneOnOneContent3 = OneOnOneContent.sendIconAlt;
        sendIcon = new p0.a_2(oneOnOneContent3, false, -741388861);
    }
}
