/*
 * Builds seven shared ComposableLambda values once, at class initialization, each from a content
 * object, false and its own fixed integer. Six wrap StyleSlot entries. listStyle instead wraps
 * SlotContent.progressItem, so its content differs from the StyleSlot.LIST lambda in ListStyles.
 */
package app.calls.ui;

import lambdas.ComposableLambda;
public abstract class ScreenStyles {
    public static final ComposableLambda appBarStyle;
    public static final ComposableLambda listStyle;
    public static final ComposableLambda headerStyle;
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda captionStyle;
    public static final ComposableLambda labelStyle;
    public static final ComposableLambda buttonStyle;

    static {
        appBarStyle = new ComposableLambda(StyleSlot.APP_BAR, false, 1808138346);
        listStyle = new ComposableLambda(SlotContent.progressItem, false, -1460354928);
        headerStyle = new ComposableLambda(StyleSlot.HEADER, false, -1938018270);
        bodyStyle = new ComposableLambda(StyleSlot.BODY, false, 1443565767);
        captionStyle = new ComposableLambda(StyleSlot.CAPTION, false, 1263805314);
        labelStyle = new ComposableLambda(StyleSlot.LABEL, false, 585013991);
        buttonStyle = new ComposableLambda(StyleSlot.BUTTON, false, -1595746622);
    }
}
