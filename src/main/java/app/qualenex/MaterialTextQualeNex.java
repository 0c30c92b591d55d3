/*
 * Reports the material MaterialTextView class, which ClassLookup resolves by name when the object
 * is constructed.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public final class MaterialTextQualeNex extends AppCompatToolbarClass {
    public final Class viewClass = ClassLookup.lookup("com.google.android.material.textview.MaterialTextView");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
