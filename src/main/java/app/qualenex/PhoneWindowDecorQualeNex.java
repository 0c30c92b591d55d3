/*
 * Resolves the nested PhoneWindow$DecorView class by its binary name with reflection. Where that
 * class is absent, viewClass stays null.
 */
package app.qualenex;

public final class PhoneWindowDecorQualeNex extends FrameLayoutClass {
    public final Class viewClass;

    public PhoneWindowDecorQualeNex() {
        Class<?> viewClass;
        try {
            viewClass = Class.forName("com.android.internal.policy.impl.PhoneWindow$DecorView");
        } catch (Exception e) {
            viewClass = null;
        }
        this.viewClass = viewClass;
    }

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
