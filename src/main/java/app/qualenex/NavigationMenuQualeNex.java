/*
 * Reports the material NavigationMenuView class, which ClassLookup resolves by name, as a
 * RecyclerDecorationTraverser subtype.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public final class NavigationMenuQualeNex extends RecyclerDecorationTraverser {
    public final Class viewClass = ClassLookup.lookup("com.google.android.material.internal.NavigationMenuView");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
