package app.calllogs

import android.view.View
import android.view.WindowManagerGlobal
import androidx.activity.compose.setContent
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
import testing.JobTestKit

/**
 * The call logs list's filter button opens the filter sheet; a team member picked there and applied
 * becomes the list's filter, which the sheet opened again shows as one member chosen.
 */
@RunWith(RobolectricTestRunner::class)
class CallLogsFilterJobTest : JobTestKit() {
    private fun nodes(): List<SemanticsNode> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.map { global.getRootView(it) }.flatMap { roots(it) }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun labels(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Clicks the clickable node whose texts are [texts]. */
    private fun click(vararg texts: String) {
        val node = await { nodes().firstOrNull { SemanticsActions.OnClick in it.config && labels(it) == texts.toList() } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aTeamMemberPickedInTheFilterSheetFiltersTheList() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { MainNavigation(rememberNavController(), {}, hiltViewModel()) }
        debug = { nodes().map(::labels).toString() }

        click("Filters")
        click("Team members")
        click("Olivia Owner")
        click("Apply")
        awaitUntil { nodes().none { labels(it) == listOf("Apply") } }

        click("Filters")
        await { nodes().firstOrNull { labels(it) == listOf("Team members", "1") } }
    }
}
