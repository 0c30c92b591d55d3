package app.qualenex;

import androidx.appcompat.widget.ButtonBarLayout;

/**
 * Maps appcompat ButtonBarLayout; taken inside the try, so a load failure gives null.
 */
public final class ButtonBarLayoutProbe extends LinearLayoutProbe {
    public final Class viewClass;

    public ButtonBarLayoutProbe() {
        Class<ButtonBarLayout> viewClass;
        try {
            viewClass = ButtonBarLayout.class;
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
