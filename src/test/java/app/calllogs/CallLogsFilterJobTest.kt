package app.calllogs

import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import app.ui.util.MainNavigation
import com.obvezo.justcall.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.JobTestKit
import java.time.Duration

/**
 * The call logs list draws its rows (a call log's, a voicemail's); its filter button opens the filter
 * sheet; a team member picked there and applied becomes the list's filter, which the sheet opened
 * again shows as one member chosen. It runs with
 * the start test's native graphics: in the other sandbox an earlier test's composition can leave the
 * shared UI dispatcher without its next frame, so a changed content is never recomposed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CallLogsFilterJobTest : JobTestKit() {
    private lateinit var activity: MainActivity

    /** The nodes of the activity's windows: its own and its sheet's. */
    private fun nodes(): List<SemanticsNode> {
        val global = WindowManagerGlobal.getInstance()
        val sheets = global.viewRootNames.map { global.getRootView(it) }
            .filter { view -> generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }
        return (listOf(activity.window.decorView) + sheets).distinct()
            .flatMap { roots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun labels(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * The node that [found] picks, once a frame has drawn it: each look sends the state changes made
     * outside composition (Compose's own apply loop may belong to an earlier test's main dispatcher),
     * moves the clock a frame and lays the windows out (here no frame draws, and a lazy list composes
     * its rows only when it is measured).
     */
    private fun find(found: (SemanticsNode) -> Boolean): SemanticsNode = await {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        nodes().firstOrNull(found)
    }

    /** Clicks the clickable node whose texts are [texts]. */
    private fun click(vararg texts: String) {
        val node = find { SemanticsActions.OnClick in it.config && labels(it) == texts.toList() }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aTeamMemberPickedInTheFilterSheetFiltersTheList() {
        signIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { MainNavigation(rememberNavController(), {}, hiltViewModel()) }
        debug = { nodes().map(::labels).toString() }
        // The list draws the first commit's rows: a call log's caller, status and length (ItemRowContent)
        find { labels(it).containsAll(listOf("Carla Customer", "Inbound · 01:35")) }
        // and a voicemail's caller, number and length (CallLogItem over CallCardContent)
        click("Voicemails")
        find { labels(it).containsAll(listOf("Vera Voicemail", "+14155550177 · 00:18")) }
        click("All")
        // A call log's call button opens the dialer (its keypad); back returns to the list
        click("Call")
        find { labels(it) == listOf("#") }
        activity.onBackPressedDispatcher.onBackPressed()

        click("Filters")
        click("Team members")
        click("Olivia Owner")
        click("Apply")
        find { labels(it) == listOf("Call logs") && nodes().none { node -> labels(node) == listOf("Apply") } }

        click("Filters")
        find { labels(it) == listOf("Team members", "1") }
    }
}
