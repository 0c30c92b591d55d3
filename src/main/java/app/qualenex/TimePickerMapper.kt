/*
 * Maps TimePicker to the TIME_PICKER view type and builds on FrameLayoutClass for the rest.
 */
package app.qualenex

import android.view.View
import android.widget.TimePicker
import app.viewhierarchy.ViewType

class TimePickerMapper : FrameLayoutClass() {
    override val viewClass: Class<*> get() = TimePicker::class.java

    override fun getViewType(view: View): ViewType {
        return ViewType.TIME_PICKER
    }
}
