/*
 * Maps ToggleButton through a literal, so the result is never null.
 */
package app.qualenex;

import android.widget.ToggleButton;

public class ToggleButtonProbe extends CompoundButtonExtractor {
    @Override
    public Class getViewClass() {
        return ToggleButton.class;
    }
}
