/*
 * Supplies the ActionBarOverlayLayout class to the SimpleViewMapper base through getViewClass,
 * from the field set once in the constructor.
 */
package app.qualenex;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.skeleton.SimpleViewMapper;

/**
 * ActionBarOverlayLayout is taken inside the try; an Exception leaves viewClass null.
 */
public final class ActionBarOverlayLayoutProbe extends SimpleViewMapper {
    public final Class viewClass;

    public ActionBarOverlayLayoutProbe() {
        Class<ActionBarOverlayLayout> viewClass;
        try {
            viewClass = ActionBarOverlayLayout.class;
        } catch (Exception e) {
            viewClass = null;
        }
        this.viewClass = viewClass;
    }

    @Override
    public final Class getViewClass() {
        // Null here means the class reference in the constructor threw.
        return viewClass;
    }
}
