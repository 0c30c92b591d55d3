/*
 * Resolves the platform's internal AlertDialogLayout by name with reflection and reports it as a
 * LinearLayoutProbe subtype.
 */
package app.qualenex;

public final class AlertDialogLayoutProbe extends LinearLayoutProbe {
    public final Class viewClass;

    public AlertDialogLayoutProbe() {
        Class<?> viewClass;
        try {
            viewClass = Class.forName("com.android.internal.widget.AlertDialogLayout");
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
