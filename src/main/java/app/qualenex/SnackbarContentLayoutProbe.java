package app.qualenex;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Maps SnackbarContentLayout; the static field read makes a load failure give null.
 */
public final class SnackbarContentLayoutProbe extends LinearLayoutProbe {
    public final Class viewClass;

    public SnackbarContentLayoutProbe() {
        Class<SnackbarContentLayout> viewClass;
        try {
            viewClass = SnackbarContentLayout.class;
            int M = SnackbarContentLayout.d;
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
