/*
 * Reports the material NavigationView class, which ClassLookup resolves by name, as a subtype of
 * ScrimInsetsFrameLayoutProbe.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public final class NavigationQualeNex extends ScrimInsetsFrameLayoutProbe {
    public final Class viewClass = ClassLookup.lookup("com.google.android.material.navigation.NavigationView");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
