/*
 * Builds three shared ComposableLambda values once, at class initialization. One wraps
 * StyleSlot.LIST and two wrap SlotContent entries, each created with false and its own fixed
 * integer.
 */
package app.calls.ui;

import lambdas.ComposableLambda;
public abstract class ListStyles {
    public static final ComposableLambda listStyle;
    public static final ComposableLambda buttonStyle;
    public static final ComposableLambda defaultStyle;

    static {
        listStyle = new ComposableLambda(StyleSlot.LIST, false, 2083165191);
        buttonStyle = new ComposableLambda(SlotContent.buttonLabel, false, 91362917);
        defaultStyle = new ComposableLambda(SlotContent.footerProgressItem, false, 1061210291);
    }
}
