/*
 * Resolves the platform's internal NumericTextView by name and reports it as a TextViewMapper
 * subtype. A failed lookup leaves it null.
 */
package app.qualenex;

public final class NumericTextQualeNex extends TextViewMapper {
    public final Class viewClass;

    public NumericTextQualeNex() {
        Class<?> viewClass;
        try {
            viewClass = Class.forName("com.android.internal.widget.NumericTextView");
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
