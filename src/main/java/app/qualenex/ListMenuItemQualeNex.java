package app.qualenex;

import androidx.appcompat.view.menu.ListMenuItemView;

/**
 * Maps the appcompat ListMenuItemView; a failing load inside the try yields a null class.
 */
public final class ListMenuItemQualeNex extends LinearLayoutProbe {
    public final Class viewClass;

    public ListMenuItemQualeNex() {
        Class<androidx.appcompat.view.menu.ListMenuItemView> viewClass;
        try {
            viewClass = ListMenuItemView.class;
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
