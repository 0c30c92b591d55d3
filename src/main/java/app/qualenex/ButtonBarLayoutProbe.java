package app.qualenex;

import androidx.appcompat.widget.ButtonBarLayout;

/**
 * Maps appcompat ButtonBarLayout; the static read inside the try turns load failure into null.
 */
public final class ButtonBarLayoutProbe extends LinearLayoutProbe {
    public final Class viewClass;

    public ButtonBarLayoutProbe() {
        Class<ButtonBarLayout> viewClass;
        try {
            viewClass = ButtonBarLayout.class;
            int M = ButtonBarLayout.d;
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
