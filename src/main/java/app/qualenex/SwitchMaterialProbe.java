/*
 * Reports the material SwitchMaterial class, which ClassLookup resolves by name, as a
 * SwitchProbeBase subtype.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public final class SwitchMaterialProbe extends SwitchProbeBase {
    public final Class viewClass = ClassLookup.lookup("com.google.android.material.switchmaterial.SwitchMaterial");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
