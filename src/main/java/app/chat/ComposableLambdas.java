/*
 * Creates ten composable lambda singletons once, when the class initializes. Nine wrap a shared
 * OneOnOneContent instance and one wraps ComposeButtonContent.CLOSE_BUTTON, each under its own
 * integer key. Each OneOnOneContent-backed field name matches the constant it wraps, and that
 * constant's index decides what OneOnOneContent.invoke emits. ActionButtonContent passes
 * contactsPickerButton and contactsPickerIcon as the content of its two variants.
 */
package app.chat;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda closeButton;
    /**
     * Index 4: chat_compose_header text.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda headerText;
    /**
     * Index 6: chat_compose_label text.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda labelText;
    /**
     * Index 8: chat_compose_caption text.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda captionText;
    /**
     * Index 7: same arguments as contactsPickerIcon, the ic_contacts_picker painter with modifier
     * value 24 and contactsIconColor.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda contactsPickerButton;
    public static final androidx.compose.runtime.internal.ComposableLambda contactsPickerIcon;
    /**
     * Index 0, which emits nothing and only handles skipping.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda emptyContent;
    /**
     * Index 2: ic_back painter, description Go back, modifier value 16 and backIconColor.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda goBackIcon;
    /**
     * Index 1: ic_send painter, description Send, modifier value 28 and sendIconColor.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda sendIcon;
    /**
     * Index 3: chat_compose_title text in textColor with the body2 style.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda titleText;

    static {
        OneOnOneContent oneOnOneContent = OneOnOneContent.emptyContent;
        // Every key passed in this block is distinct from the others.
        emptyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1853403414, false, oneOnOneContent);
        ComposeButtonContent composeButtonContent = ComposeButtonContent.CLOSE_BUTTON;
        closeButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2145028341, false, composeButtonContent);
        OneOnOneContent oneOnOneContent2 = OneOnOneContent.goBackIcon;
        goBackIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-128330807, false, oneOnOneContent2);
        OneOnOneContent oneOnOneContent3 = OneOnOneContent.titleText;
        titleText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-194805789, false, oneOnOneContent3);
        OneOnOneContent oneOnOneContent4 = OneOnOneContent.headerText;
        headerText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-582095860, false, oneOnOneContent4);
        OneOnOneContent oneOnOneContent5 = OneOnOneContent.contactsPickerIcon;
        contactsPickerIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1161738198, false, oneOnOneContent5);
        OneOnOneContent oneOnOneContent6 = OneOnOneContent.labelText;
        labelText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-331994581, false, oneOnOneContent6);
        OneOnOneContent oneOnOneContent7 = OneOnOneContent.contactsPickerButton;
        contactsPickerButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-911636919, false, oneOnOneContent7);
        OneOnOneContent oneOnOneContent8 = OneOnOneContent.captionText;
        captionText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2037998784, false, oneOnOneContent8);
        OneOnOneContent oneOnOneContent9 = OneOnOneContent.sendIcon;
        sendIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-881983203, false, oneOnOneContent9);
    }
}
