/*
 * Reports the material MaterialCheckBox class, which ClassLookup resolves by name, as a subtype of
 * AppCompatWidgetProbe.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public final class MaterialCheckBoxProbe extends AppCompatWidgetProbe {
    public final Class viewClass = ClassLookup.lookup("com.google.android.material.checkbox.MaterialCheckBox");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
