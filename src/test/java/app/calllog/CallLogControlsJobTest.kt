package app.calllog

import app.calls3.LastMonth
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import testing.JobTestKit

/**
 * The call logs list's search box and date row (the first commit's CallLogListContent parts on the
 * list in the build) reload the list: the search keeps the calls of the name typed, a date range
 * picked in the row's picker keeps the calls of its days. Native graphics, as CallLogsFilterJobTest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CallLogControlsJobTest : JobTestKit() {
    private fun ComposeWindows.shows(name: String) = nodes().any { labels(it).contains(name) }

    @Test
    fun theSearchKeepsTheCallsOfTheNameTyped() {
        val ui = openHomeAt("call_logs_list")
        ui.find { ui.labels(it).contains("Ben Buyer") }
        ui.type("Search by name or number", "Carla")
        ui.find { ui.labels(it).contains("Carla Customer") && !ui.shows("Ben Buyer") }
    }

    /** West of UTC, where the picker's days (their UTC midnights) read in the device's zone were the days before. */
    @Test
    fun aDateRangePickedInTheDateRowKeepsTheCallsOfItsDays() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            pickLastMonth()
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    private fun pickLastMonth() {
        val ui = openHomeAt("call_logs_list")
        ui.find { ui.labels(it).contains("Ben Buyer") }
        ui.click("Date range", "Last 7 days")
        ui.click("Last month")
        ui.click("OK")
        val range = LastMonth.range
        val format = DateTimeFormatter.ofPattern("LLL dd, yyyy")
        ui.find { ui.labels(it) == listOf("Date range", format.format(range.start) + " - " + format.format(range.end)) }
        // The first two seeded calls shown: Ben Buyer's the day before today, +14155550199's two days ago.
        fun inRange(daysAgo: Long) = LocalDate.now().minusDays(daysAgo).let { !it.isBefore(range.start) && !it.isAfter(range.end) }
        ui.find { ui.shows("Ben Buyer") == inRange(1) && ui.shows("+14155550199") == inRange(2) }
    }
}
