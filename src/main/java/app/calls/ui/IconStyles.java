/*
 * Holds one shared ComposableLambda wrapping StyleSlot.ICON, built once when the class
 * initializes.
 */
package app.calls.ui;

import lambdas.ComposableLambda;
public abstract class IconStyles {

    public static final ComposableLambda style;

    static {
        style = new ComposableLambda(StyleSlot.ICON, false, 556703958);
    }
}
