/*
 * Maps DatePicker through a literal, so the result is never null.
 */
package app.qualenex;

import android.widget.DatePicker;

public final class DatePickerProbe extends FrameLayoutClass {
    @Override
    public final Class getViewClass() {
        return DatePicker.class;
    }
}
