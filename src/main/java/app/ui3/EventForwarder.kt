/*
 * Forwards each item to FilterViewModel, as a date-range update when eventType is 0 and otherwise
 * as a filter update.
 */
package app.ui3

import app.calllog.FilterViewModel
import app.calllog.UpdateDateRange
import app.calllog.UpdateFilters
import app.calls3.SelectableItems
import app.dates.DateRange

class EventForwarder(
    val viewModel: FilterViewModel,
    private val eventType: Int,
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        when (eventType) {
            // Any nonzero eventType means filters; an item of the wrong type throws
            // ClassCastException.
            0 -> viewModel.onEvent(UpdateDateRange(item as DateRange))
            else -> viewModel.onEvent(UpdateFilters(item as SelectableItems))
        }
    }
}
