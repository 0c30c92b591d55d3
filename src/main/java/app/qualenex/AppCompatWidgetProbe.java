/*
 * Reports appcompat's AppCompatCheckBox class, taken inside a try, through getViewClass. The field
 * is null if an Exception is thrown.
 */
package app.qualenex;

public class AppCompatWidgetProbe extends CheckBoxProbe {
    /**
     * MaterialCheckBoxProbe extends this class and declares its own viewClass, which hides this
     * field.
     */
    public final Class viewClass;

    public AppCompatWidgetProbe() {
        Class<androidx.appcompat.widget.AppCompatCheckBox> widgetClass;
        try {
            widgetClass = androidx.appcompat.widget.AppCompatCheckBox.class;
        } catch (Exception e) {
            widgetClass = null;
        }
        viewClass = widgetClass;
    }

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
