/*
 * Every getRange call reads today's date afresh.
 */
package app.calls3

import app.dates.DateRange
import java.time.LocalDate

/** The call-log filter's preset date ranges, each counted back from today. */
object Last7Days : DateRangeProvider {
    /**
     * Six days back plus today makes seven days.
     */
    override fun getRange() = LocalDate.now().let { DateRange(it.minusDays(6), it) }
}

object Last30Days : DateRangeProvider {
    override fun getRange() = LocalDate.now().let { DateRange(it.minusDays(29), it) }
}

object ThisMonth : DateRangeProvider {
    override fun getRange() = LocalDate.now().let { DateRange(it.withDayOfMonth(1), it) }
}

object LastMonth : DateRangeProvider {
    /**
     * The month shifts first, so lengthOfMonth is that month's: from March, February 1 to 28 or
     * 29.
     */
    override fun getRange() = LocalDate.now().minusMonths(1).let { DateRange(it.withDayOfMonth(1), it.withDayOfMonth(it.lengthOfMonth())) }
}
