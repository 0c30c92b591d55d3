/*
 * Maps RadioGroup through a literal, so the result is never null.
 */
package app.qualenex;

import android.widget.RadioGroup;

public final class RadioGroupProbe extends LinearLayoutProbe {
    @Override
    public final Class getViewClass() {
        return RadioGroup.class;
    }
}
