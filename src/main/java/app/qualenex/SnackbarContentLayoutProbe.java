package app.qualenex;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Maps SnackbarContentLayout; taken inside the try, so a load failure gives null.
 */
public final class SnackbarContentLayoutProbe extends LinearLayoutProbe {
    public final Class viewClass;

    public SnackbarContentLayoutProbe() {
        Class<SnackbarContentLayout> viewClass;
        try {
            viewClass = SnackbarContentLayout.class;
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
