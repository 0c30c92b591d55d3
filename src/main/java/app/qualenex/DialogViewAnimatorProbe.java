/*
 * Resolves the platform's internal DialogViewAnimator by name and reports it as a subtype of
 * ViewAnimatorProbe. A lookup failure leaves it null.
 */
package app.qualenex;

public final class DialogViewAnimatorProbe extends ViewAnimatorProbe {
    public final Class viewClass;

    public DialogViewAnimatorProbe() {
        Class<?> viewClass;
        try {
            viewClass = Class.forName("com.android.internal.widget.DialogViewAnimator");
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
