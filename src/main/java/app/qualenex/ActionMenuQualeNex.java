/*
 * Reports appcompat's ActionMenuView class, resolved by name through ClassLookup at construction.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public final class ActionMenuQualeNex extends AppCompatActionBarClass {
    public final Class viewClass = ClassLookup.lookup("androidx.appcompat.widget.ActionMenuView");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
