/*
 * Creates the rephrase screen's shared ComposableLambda instances once, in the static initializer.
 * Each one pairs a button slot, a ScreenLambda mode or StateContent with a fixed integer key.
 * Field names and wrapped bodies do not line up one to one: bodyLambda wraps the use-this button,
 * and descriptionLambda wraps ScreenLambda.BODY, mode 2.
 */
package app.cta;

import lambdas.ComposableLambda;
public abstract class RephraseLambdas {
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda titleLambda;
    public static final ComposableLambda descriptionLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda smallIconLambda;
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda infoLambda;
    public static final ComposableLambda actionLambda;
    public static final ComposableLambda buttonLambda;
    /** The tone-check confirm dialog's text (app.calling.live.ScreenLambda kind 2): the footer-button text body, read as the dialog's message. */
    public static final ComposableLambda dialogText;

    static {
        ButtonSlots content = ButtonSlots.PRIMARY_TEXT_BUTTON;
        contentLambda = new ComposableLambda(content, false, 279184372);
        ButtonSlots description = ButtonSlots.USE_THIS_BUTTON;
        bodyLambda = new ComposableLambda(description, false, 1371969654);
        ScreenLambda title = ScreenLambda.TITLE;
        titleLambda = new ComposableLambda(title, false, -767696260);
        ScreenLambda body = ScreenLambda.BODY;
        descriptionLambda = new ComposableLambda(body, false, -1319250286);
        ScreenLambda icon = ScreenLambda.ICON;
        iconLambda = new ComposableLambda(icon, false, 1172645651);
        ScreenLambda smallIcon = ScreenLambda.SMALL_ICON;
        smallIconLambda = new ComposableLambda(smallIcon, false, -2132686486);
        ScreenLambda footer = ScreenLambda.FOOTER;
        footerLambda = new ComposableLambda(footer, false, 716075467);
        StateContent info = StateContent.INSTANCE;
        // infoLambda wraps StateContent rather than ScreenLambda.INFO, which FooterLambdas wraps
        // instead.
        infoLambda = new ComposableLambda(info, false, 1427256752);
        ButtonSlots action = ButtonSlots.REGENERATE_BUTTON;
        actionLambda = new ComposableLambda(action, false, -907067007);
        ButtonSlots button = ButtonSlots.SECONDARY_TEXT_BUTTON;
        buttonLambda = new ComposableLambda(button, false, -641640381);
        // This is the only instance here with key 0, and it wraps mode 8, the same body that
        // FooterLambdas wraps under its own key.
        dialogText = new ComposableLambda(ScreenLambda.FOOTER_BUTTON, false, 0);
        ScreenLambda panel = ScreenLambda.PANEL;
        // The panel lambda is created but not stored.
        new ComposableLambda(panel, false, -770349321);
    }
}
