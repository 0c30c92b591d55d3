/*
 * Resolves the platform's internal ListMenuItemView by name and reports it as a LinearLayoutProbe
 * subtype. A failed lookup leaves it null.
 */
package app.qualenex;

public final class ListMenuItemViewFrameworkProbe extends LinearLayoutProbe {
    public final Class viewClass;

    public ListMenuItemViewFrameworkProbe() {
        Class<?> viewClass;
        try {
            viewClass = Class.forName("com.android.internal.view.menu.ListMenuItemView");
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
