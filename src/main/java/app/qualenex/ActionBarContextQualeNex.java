package app.qualenex;

import androidx.appcompat.widget.ActionBarContextView;

import app.skeleton.SimpleViewMapper;

/**
 * Maps ActionBarContextView; reading a static field inside the try makes a failing class load
 * yield null.
 */
public final class ActionBarContextQualeNex extends SimpleViewMapper {
    public final Class viewClass;

    public ActionBarContextQualeNex() {
        Class<ActionBarContextView> viewClass;
        try {
            viewClass = ActionBarContextView.class;
            int M = ActionBarContextView.K;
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
