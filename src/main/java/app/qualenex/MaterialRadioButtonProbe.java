/*
 * Reports the material MaterialRadioButton class, which ClassLookup resolves by name when the
 * object is constructed.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public final class MaterialRadioButtonProbe extends AppCompatHelperClass {
    public final Class viewClass = ClassLookup.lookup("com.google.android.material.radiobutton.MaterialRadioButton");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
