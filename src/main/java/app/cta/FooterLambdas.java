/*
 * Builds four shared ComposableLambda instances once, in the static initializer, each pairing a
 * fixed body with its own integer key. Three wrap ScreenLambda modes 6, 7 and 8, and one wraps the
 * tertiary text button slot.
 */
package app.cta;

import lambdas.ComposableLambda;
public abstract class FooterLambdas {
    public static final ComposableLambda footerTextLambda;
    public static final ComposableLambda footerIconLambda;
    public static final ComposableLambda footerActionLambda;
    public static final ComposableLambda footerButtonLambda;

    static {
        ScreenLambda info = ScreenLambda.INFO;
        footerTextLambda = new ComposableLambda(info, false, 11550408);
        ScreenLambda button = ScreenLambda.BUTTON;
        footerIconLambda = new ComposableLambda(button, false, -320477815);
        ButtonSlots footer = ButtonSlots.TERTIARY_TEXT_BUTTON;
        footerActionLambda = new ComposableLambda(footer, false, 1424123322);
        ScreenLambda footerButton = ScreenLambda.FOOTER_BUTTON;
        footerButtonLambda = new ComposableLambda(footerButton, false, -1728003918);
    }
}
