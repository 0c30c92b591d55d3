/*
 * Resolves the material ScrimInsetsFrameLayout by name with reflection, leaving null on failure.
 * The class is non-final, and NavigationQualeNex extends it.
 */
package app.qualenex;

public class ScrimInsetsFrameLayoutProbe extends FrameLayoutClass {
    public final Class viewClass;

    public ScrimInsetsFrameLayoutProbe() {
        Class<?> viewClass;
        try {
            viewClass = Class.forName("com.google.android.material.internal.ScrimInsetsFrameLayout");
        } catch (Exception e) {
            viewClass = null;
        }
        this.viewClass = viewClass;
    }

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
