package app.qualenex;

/**
 * Reading a static field forces the class to load; an Exception leaves viewClass null.
 */
public class AppCompatEditTextProbe extends EditTextClass {
    public final Class viewClass;

    public AppCompatEditTextProbe() {
        Class<androidx.appcompat.widget.y_2> viewClass;
        try {
            viewClass = androidx.appcompat.widget.y_2.class;
            int M = androidx.appcompat.widget.y_2.g;
        } catch (Exception e) {
            viewClass = null;
        }
        this.viewClass = viewClass;
    }

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
