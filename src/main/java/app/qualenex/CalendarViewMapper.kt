/*
 * Maps CalendarView to the DATE_PICKER view type and keeps everything else SimpleViewMapper
 * provides.
 */
package app.qualenex

import android.view.View
import android.widget.CalendarView
import app.skeleton.SimpleViewMapper
import app.viewhierarchy.ViewType

class CalendarViewMapper : SimpleViewMapper() {
    override val viewClass: Class<*>
        get() = CalendarView::class.java

    override fun getViewType(view: View): ViewType {
        return ViewType.DATE_PICKER
    }
}
