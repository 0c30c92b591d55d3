/*
 * Resolves PopupWindow's nested PopupBackgroundView by its binary '$' name with reflection. A
 * failed lookup leaves viewClass null.
 */
package app.qualenex;

public final class PopupBackgroundQualeNex extends FrameLayoutClass {
    public final Class viewClass;

    public PopupBackgroundQualeNex() {
        Class<?> viewClass;
        try {
            viewClass = Class.forName("android.widget.PopupWindow$PopupBackgroundView");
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
