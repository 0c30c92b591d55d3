package app.qualenex;

import app.calllog.ui.ClassLookup;
import app.skeleton.SimpleViewMapper;

/**
 * Maps LinearLayoutCompat, resolved by name through ClassLookup; the mappers of its subclasses
 * (ActionMenuView, SearchView) extend it.
 */
public class AppCompatActionBarClass extends SimpleViewMapper {
    public final Class viewClass = ClassLookup.lookup("androidx.appcompat.widget.LinearLayoutCompat");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
