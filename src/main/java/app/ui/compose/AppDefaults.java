/*
 * Builds one shared ComposableLambda at class load from ComposableSlots.toggleIconSlot, with the
 * flag set to false.
 */
package app.ui.compose;

import lambdas.ComposableLambda;
public abstract class AppDefaults {
    public static final ComposableLambda defaultStyle;

    static {
        ComposableSlots content = ComposableSlots.toggleIconSlot;
        defaultStyle = new ComposableLambda(content, false, 65706288);
    }
}
