package app.qualenex;

import com.google.android.material.snackbar.Snackbar;

/**
 * Maps the nested SnackbarLayout; taken inside the try, so a load failure gives null.
 */
public final class SnackbarLayoutProbe extends FrameLayoutClass {
    public final Class viewClass;

    public SnackbarLayoutProbe() {
        Class<Snackbar.SnackbarLayout> viewClass;
        try {
            viewClass = Snackbar.SnackbarLayout.class;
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
