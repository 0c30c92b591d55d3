/*
 * Holds one shared ComposableLambda wrapping StyleSlot.TEXT, built once when the class
 * initializes.
 */
package app.calls.ui;

import lambdas.ComposableLambda;
public abstract class TextStyles {

    public static final ComposableLambda style;

    static {
        style = new ComposableLambda(StyleSlot.TEXT, false, -600869344);
    }
}
