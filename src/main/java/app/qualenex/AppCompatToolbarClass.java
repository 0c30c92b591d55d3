package app.qualenex;

import app.calllog.ui.ClassLookup;

/**
 * Maps AppCompatTextView, resolved by name through ClassLookup; the mappers of its subclasses
 * (ActionMenuItemView, MaterialTextView) extend it.
 */
public class AppCompatToolbarClass extends TextViewMapper {
    public final Class viewClass = ClassLookup.lookup("androidx.appcompat.widget.AppCompatTextView");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
