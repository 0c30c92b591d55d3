package app.calllog

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import backend.CallLogListRoutes
import java.time.LocalDate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import testing.JobTestKit

/**
 * A call swiped from start to end on the call logs list is archived: it leaves the list and shows in
 * the archived list, where the same swipe brings it back to the list. Native graphics, as
 * CallLogsFilterJobTest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CallArchiveJobTest : JobTestKit() {
    private fun ComposeWindows.shows(name: String) = nodes().any { labels(it).contains(name) }

    @Test
    fun aCallSwipedAwayIsArchivedAndSwipedBackFromTheArchivedList() {
        val ui = openHomeAt("call_logs_list")
        swipeRight(ui.find { ui.labels(it).contains("Ben Buyer") })
        ui.find { ui.shows("+14155550199") && !ui.shows("Ben Buyer") }
        ui.click("Archived")
        ui.find { ui.shows("Archived call logs") && ui.shows("Ben Buyer") && !ui.shows("+14155550199") }
        swipeRight(ui.find { ui.labels(it).contains("Ben Buyer") })
        ui.find { ui.shows("Archived call logs") && !ui.shows("Ben Buyer") }
        ui.click("Back")
        ui.find { ui.shows("Call logs") && ui.shows("Ben Buyer") && ui.shows("+14155550199") }
    }

    /**
     * A pull down on the list loads its tab again (the first commit's pull to refresh): a voicemail
     * left since shows, and the refresh indicator goes once it has loaded.
     */
    @Test
    fun aPullDownLoadsTheListAgain() {
        val ui = openHomeAt("call_logs_list")
        ui.click("Voicemails")
        val vera = ui.find { ui.labels(it).contains("Vera Voicemail") }
        val owner = server.data.accountByEmail("owner@example.com")!!
        CallLogListRoutes.voicemailsOf(owner) += CallLogListRoutes.Voicemail(98, "CA1001V3", "+14155550176", "Val", "Voicemail", 7,
            "${LocalDate.now().minusDays(1)} 12:00:00", "")
        swipeRight(vera, down = true)
        // The new voicemail comes first, above the row the list keeps in place: the list is scrolled back up.
        awaitUntil {
            ui.find { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, -10_000f)
            ui.nodes().any { node -> ui.labels(node).any { "+14155550176" in it } }
        }
        ui.find { ui.nodes().none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate } }
    }

    /** Drags [node] from its start to most of its width (or from its middle down), a frame between moves, as a finger does. */
    private fun swipeRight(node: SemanticsNode, down: Boolean = false) {
        val view = composeViews().first { root -> root.semanticsOwner.getAllSemanticsNodes(true).any { it.id == node.id } }.view
        val bounds = node.boundsInRoot
        val y = bounds.center.y
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) {
            val event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, if (down) bounds.center.x else x, if (down) y + x - bounds.left - 10 else y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, bounds.left + 10)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, bounds.left + 10 + bounds.width * 0.8f * step / 10)
        send(MotionEvent.ACTION_UP, bounds.left + 10 + bounds.width * 0.8f)
    }

    private fun composeViews(): List<ViewRootForTest> {
        val global = WindowManagerGlobal.getInstance()
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return global.viewRootNames.flatMap { roots(global.getRootView(it)) }
    }
}
