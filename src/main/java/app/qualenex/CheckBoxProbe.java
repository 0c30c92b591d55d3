/*
 * Maps CheckBox through a literal; AppCompatWidgetProbe extends this class.
 */
package app.qualenex;

import android.widget.CheckBox;

public class CheckBoxProbe extends CompoundButtonExtractor {
    @Override
    public Class getViewClass() {
        return CheckBox.class;
    }
}
