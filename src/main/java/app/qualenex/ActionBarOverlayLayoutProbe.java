package app.qualenex;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.skeleton.SimpleViewMapper;

/**
 * Reading the static array forces ActionBarOverlayLayout to load; an Exception leaves viewClass
 * null.
 */
public final class ActionBarOverlayLayoutProbe extends SimpleViewMapper {
    public final Class viewClass;

    public ActionBarOverlayLayoutProbe() {
        Class<ActionBarOverlayLayout> viewClass;
        try {
            viewClass = ActionBarOverlayLayout.class;
            int[] iArr = ActionBarOverlayLayout.R;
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
