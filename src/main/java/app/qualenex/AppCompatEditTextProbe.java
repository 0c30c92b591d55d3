package app.qualenex;

/**
 * AppCompatEditText is taken inside the try; an Exception leaves viewClass null.
 */
public class AppCompatEditTextProbe extends EditTextClass {
    public final Class viewClass;

    public AppCompatEditTextProbe() {
        Class<androidx.appcompat.widget.AppCompatEditText> viewClass;
        try {
            viewClass = androidx.appcompat.widget.AppCompatEditText.class;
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
