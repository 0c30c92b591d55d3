package app.qualenex;

/**
 * Reading a static field forces the class to load; an Exception leaves viewClass null.
 */
public class AppCompatCheckedProbe extends ListViewClass {
    public final Class viewClass;

    public AppCompatCheckedProbe() {
        Class<androidx.appcompat.widget.C0_2> viewClass;
        try {
            viewClass = androidx.appcompat.widget.C0_2.class;
            int M = androidx.appcompat.widget.C0_2.C;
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
