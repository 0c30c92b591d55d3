package app.qualenex;

/**
 * appcompat's DropDownListView is taken inside the try; an Exception leaves viewClass null.
 */
public class AppCompatCheckedProbe extends ListViewClass {
    public final Class viewClass;

    public AppCompatCheckedProbe() {
        Class<androidx.appcompat.widget.DropDownListView> viewClass;
        try {
            viewClass = androidx.appcompat.widget.DropDownListView.class;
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
