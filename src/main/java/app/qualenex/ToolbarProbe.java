package app.qualenex;

import androidx.appcompat.widget.Toolbar;

import app.skeleton.SimpleViewMapper;

/**
 * Toolbar is taken inside the try, so a failing load yields a null viewClass.
 */
public final class ToolbarProbe extends SimpleViewMapper {
    public final Class viewClass;

    public ToolbarProbe() {
        Class<Toolbar> viewClass;
        try {
            viewClass = Toolbar.class;
        } catch (LinkageError e) {
            viewClass = null;
        }
        this.viewClass = viewClass;
    }

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
