/*
 * Resolves androidx SwipeRefreshLayout by name with reflection, so the mapper loads even if that
 * library is absent. A lookup failure leaves null.
 */
package app.qualenex;

import app.skeleton.SimpleViewMapper;

public final class SwipeRefreshLayoutProbe extends SimpleViewMapper {
    public final Class viewClass;

    public SwipeRefreshLayoutProbe() {
        Class<?> viewClass;
        try {
            viewClass = Class.forName("androidx.swiperefreshlayout.widget.SwipeRefreshLayout");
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
