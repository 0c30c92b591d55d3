/*
 * Maps RadioButton through a literal, so the result is never null.
 */
package app.qualenex;

import android.widget.RadioButton;

public class RadioButtonProbe extends CompoundButtonExtractor {
    @Override
    public Class getViewClass() {
        return RadioButton.class;
    }
}
