package app.qualenex;

import androidx.appcompat.widget.ActionBarContextView;

import app.skeleton.SimpleViewMapper;

/**
 * Maps ActionBarContextView; the class is taken inside the try, so a failing class load yields
 * null.
 */
public final class ActionBarContextQualeNex extends SimpleViewMapper {
    public final Class viewClass;

    public ActionBarContextQualeNex() {
        Class<ActionBarContextView> viewClass;
        try {
            viewClass = ActionBarContextView.class;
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
