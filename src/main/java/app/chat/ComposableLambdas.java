package app.chat;

/**
 * Shared composable lambda holders built once at class load. Each number is a fixed key for its
 * holder, so changing a number changes the holder's identity.
 */
public abstract class ComposableLambdas {
    public static final p0.a_2 closeButton;
    public static final p0.a_2 headerText;
    public static final p0.a_2 labelText;
    public static final p0.a_2 captionText;
    public static final p0.a_2 contactsPickerButton;
    public static final p0.a_2 contactsPickerIcon;
    public static final p0.a_2 emptyContent;
    public static final p0.a_2 goBackIcon;
    public static final p0.a_2 sendIcon;
    public static final p0.a_2 titleText;

    static {
        OneOnOneContent oneOnOneContent = OneOnOneContent.emptyContent;
        // The false argument builds these holders as non-tracking.
        emptyContent = new p0.a_2(oneOnOneContent, false, -1853403414);
        ComposeButtonContent composeButtonContent = ComposeButtonContent.CLOSE_BUTTON;
        closeButton = new p0.a_2(composeButtonContent, false, -2145028341);
        OneOnOneContent oneOnOneContent2 = OneOnOneContent.goBackIcon;
        goBackIcon = new p0.a_2(oneOnOneContent2, false, -128330807);
        OneOnOneContent oneOnOneContent3 = OneOnOneContent.titleText;
        titleText = new p0.a_2(oneOnOneContent3, false, -194805789);
        OneOnOneContent oneOnOneContent4 = OneOnOneContent.headerText;
        headerText = new p0.a_2(oneOnOneContent4, false, -582095860);
        OneOnOneContent oneOnOneContent5 = OneOnOneContent.contactsPickerIcon;
        contactsPickerIcon = new p0.a_2(oneOnOneContent5, false, -1161738198);
        OneOnOneContent oneOnOneContent6 = OneOnOneContent.labelText;
        labelText = new p0.a_2(oneOnOneContent6, false, -331994581);
        OneOnOneContent oneOnOneContent7 = OneOnOneContent.contactsPickerButton;
        contactsPickerButton = new p0.a_2(oneOnOneContent7, false, -911636919);
        OneOnOneContent oneOnOneContent8 = OneOnOneContent.captionText;
        captionText = new p0.a_2(oneOnOneContent8, false, -2037998784);
        OneOnOneContent oneOnOneContent9 = OneOnOneContent.sendIcon;
        sendIcon = new p0.a_2(oneOnOneContent9, false, -881983203);
    }
}
