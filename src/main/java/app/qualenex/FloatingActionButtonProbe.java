/*
 * Reports the material FloatingActionButton class, which ClassLookup resolves by name, as an
 * ImageProbeBase subtype.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public final class FloatingActionButtonProbe extends ImageProbeBase {
    public final Class viewClass = ClassLookup.lookup("com.google.android.material.floatingactionbutton.FloatingActionButton");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
