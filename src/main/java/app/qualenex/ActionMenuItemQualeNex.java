/*
 * Reports appcompat's ActionMenuItemView class, resolved by name through ClassLookup when the
 * object is built.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public final class ActionMenuItemQualeNex extends AppCompatToolbarClass {
    public final Class viewClass = ClassLookup.lookup("androidx.appcompat.view.menu.ActionMenuItemView");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
