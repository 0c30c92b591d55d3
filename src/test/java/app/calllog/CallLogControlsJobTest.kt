package app.calllog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import app.calls3.LastMonth
import org.junit.Assert.assertTrue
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

    /**
     * The list's tabs and, on a call opened from it, the details' tabs label the selected tab in
     * blue and the others in grey (the first commit's PagerPageContent: selectedTabColor,
     * unselectedTabColor), not all in one colour.
     */
    @Test
    fun theTabsShowWhichIsSelected() {
        val ui = openHomeAt("call_logs_list")
        ui.find { ui.labels(it).contains("+14155550199") }
        assertTrue(inkApart(ui, "All", "Missed"))
        ui.find { SemanticsActions.OnClick in it.config && "+14155550199" in ui.labels(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        ui.find { ui.labels(it) == listOf("AI insights") }
        assertTrue(inkApart(ui, "Call info", "AI insights"))
    }

    /** Whether the labels of the tabs [selected] and [other] are drawn in colours apart (their inks: the pixels farthest from each tab's background, above its indicator). */
    private fun inkApart(ui: ComposeWindows, selected: String, other: String): Boolean {
        val view = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) }.last { it.width > 0 } }
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        fun far(a: Int, b: Int) = Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b))
        fun ink(label: String): Int {
            val bounds = ui.find { ui.labels(it) == listOf(label) }.boundsInWindow
            val pixels = (bounds.left.toInt() until bounds.right.toInt()).flatMap { x ->
                (bounds.top.toInt() until (bounds.bottom - 6 * view.resources.displayMetrics.density).toInt()).map { drawn.getPixel(x, it) }
            }
            val background = pixels.groupingBy { it }.eachCount().maxBy { it.value }.key
            return pixels.maxBy { far(it, background) }
        }
        return far(ink(selected), ink(other)) > 60
    }
}
