/*
 * Maps AutoCompleteTextView through a direct class literal, so the result is never null.
 */
package app.qualenex;

import android.widget.AutoCompleteTextView;

public class AutoCompleteTextQualeNex extends EditTextClass {
    @Override
    public Class getViewClass() {
        return AutoCompleteTextView.class;
    }
}
