/*
 * Reports appcompat's AppCompatCheckedTextView class, referenced directly inside a try, as a
 * CheckedTextViewClass subtype.
 */
package app.qualenex;

public final class AppCompatUtilProbe extends CheckedTextViewClass {
    public final Class viewClass;

    public AppCompatUtilProbe() {
        Class<androidx.appcompat.widget.AppCompatCheckedTextView> viewClass;
        try {
            viewClass = androidx.appcompat.widget.AppCompatCheckedTextView.class;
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
