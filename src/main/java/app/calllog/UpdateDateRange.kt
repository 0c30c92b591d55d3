/*
 * A CallLogAction that carries a new DateRange.
 */
package app.calllog

import app.dates.DateRange

internal data class UpdateDateRange(val dateRange: DateRange) : CallLogAction
