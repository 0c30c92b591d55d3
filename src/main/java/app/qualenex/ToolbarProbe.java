package app.qualenex;

import androidx.appcompat.widget.Toolbar;

import app.skeleton.SimpleViewMapper;

/**
 * The static field read makes a failing Toolbar load yield a null viewClass.
 */
public final class ToolbarProbe extends SimpleViewMapper {
    public final Class viewClass;

    public ToolbarProbe() {
        Class<Toolbar> viewClass;
        try {
            viewClass = Toolbar.class;
            int M = Toolbar.a_4;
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
