/*
 * Reports the material TextInputEditText class, which ClassLookup resolves by name, as a subtype
 * of AppCompatEditTextProbe.
 */
package app.qualenex;

import app.calllog.ui.ClassLookup;

public final class TextInputEditTextProbe extends AppCompatEditTextProbe {
    public final Class viewClass = ClassLookup.lookup("com.google.android.material.textfield.TextInputEditText");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
