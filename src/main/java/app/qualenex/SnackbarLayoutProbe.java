package app.qualenex;

import com.google.android.material.snackbar.Snackbar;

/**
 * Maps the nested SnackbarLayout; its static field read turns a load failure into null.
 */
public final class SnackbarLayoutProbe extends FrameLayoutClass {
    public final Class viewClass;

    public SnackbarLayoutProbe() {
        Class<Snackbar.SnackbarLayout> viewClass;
        try {
            viewClass = Snackbar.SnackbarLayout.class;
            int M = Snackbar.SnackbarLayout.j;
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
