/*
 * Resolves the platform's internal ButtonBarLayout by name and reports it as a LinearLayoutProbe
 * subtype. A lookup failure leaves it null.
 */
package app.qualenex;

public final class FrameworkButtonBarLayoutProbe extends LinearLayoutProbe {
    public final Class viewClass;

    public FrameworkButtonBarLayoutProbe() {
        Class<?> viewClass;
        try {
            viewClass = Class.forName("com.android.internal.widget.ButtonBarLayout");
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
