package app.calllogs

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.calllog.FilterViewModel
import app.flow.UserSettings
import kotlinx.coroutines.launch
import app.ui.util.MainNavigation
import com.obvezo.justcall.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.JobTestKit

/**
 * The call logs list draws its rows (a call log's, a voicemail's) and shows its jobs' failures; its filter button opens the filter
 * sheet; a team member picked there and applied becomes the list's filter, which the sheet opened
 * again shows as one member chosen; its call types' select-all picks all four. It runs with
 * the start test's native graphics: in the other sandbox an earlier test's composition can leave the
 * shared UI dispatcher without its next frame, so a changed content is never recomposed. Its screen is
 * tall enough for the three calls under the list's search box and date row.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h640dp")
class CallLogsFilterJobTest : JobTestKit() {
    @Test
    fun aTeamMemberPickedInTheFilterSheetFiltersTheList() {
        signIn()
        val pages = pageViews()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var navController: NavHostController
        activity.setContent { MainNavigation(rememberNavController().also { navController = it }, {}, hiltViewModel()) }
        val ui = ComposeWindows(activity)
        debug = { ui.nodes().map(ui::labels).toString() }
        // The list draws the first commit's rows: a call log's caller, status and length (ItemRowContent:
        // the seconds as a kotlin.time Duration's text, as its previews show "12s" and "1m 3s")
        ui.find { ui.labels(it).containsAll(listOf("Carla Customer", "Inbound · 1m 35s")) }
        // A job's failure message shows in the list's snackbar
        val list = ViewModelProvider(navController.currentBackStackEntry!!)[FilterViewModel::class.java]
        list.viewModelScope.launch { list.queryChanges.send("Failed to play media.") }
        ui.find { ui.labels(it) == listOf("Failed to play media.") }
        // and a voicemail's caller, number and length (CallLogItem over CallCardContent)
        ui.click("Voicemails")
        ui.find { ui.labels(it).containsAll(listOf("Vera Voicemail", "+14155550177 · 00:18")) }
        ui.click("Missed")
        // A call log's call button opens the dialer (its keypad) on the row's number (+14155550124: its
        // country's code, then the national number); back returns to the list, on the tab it was on
        ui.click("Call")
        ui.find { ui.labels(it) == listOf("#") }
        ui.find { ui.field(it) == "4155550124" && ui.nodes().any { node -> ui.labels(node) == listOf("+1") } }
        activity.onBackPressedDispatcher.onBackPressed()
        ui.find { ui.labels(it) == listOf("Missed") && it.config.getOrNull(SemanticsProperties.Selected) == true }
        // and so does a trip to another area of the bottom bar
        ui.click("Contacts")
        ui.find { ui.labels(it) == listOf("Phone book") }
        ui.click("Calls")
        ui.find { ui.labels(it) == listOf("Missed") && it.config.getOrNull(SemanticsProperties.Selected) == true }
        ui.click("All")

        ui.click("Filters")
        ui.click("Team members")
        ui.click("Olivia Owner")
        ui.click("Apply")
        ui.find { ui.labels(it) == listOf("Call logs") && ui.nodes().none { node -> ui.labels(node) == listOf("Apply") } }

        ui.click("Filters")
        ui.find { ui.labels(it) == listOf("Team members", "1") }
        // The call types' select-all picks the four types (through the first commit's StateSetter)
        ui.click("Call type")
        ui.click("Select all")
        ui.find { ui.labels(it) == listOf("Call type", "4") }
        // Each opening of the sheet is logged as the filter's page view (the first commit's ActionRunner kind 18)
        awaitUntil { pages.count { it == "call logs filter" } >= 2 }
        assertEquals(2, pages.count { it == "call logs filter" })
    }

    /** A list that fails to load says why in the list's snackbar: its failure's own message (PageLoadError). */
    @Test
    fun aListThatFailsToLoadSaysWhy() {
        val settings = UserSettings(context)
        signIn(settings)
        offMain { settings.updateUserSettings(userAuthHash = "expired") }
        val ui = ComposeWindows(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        debug = { ui.nodes().map(ui::labels).toString() }
        ui.find { ui.labels(it).singleOrNull().orEmpty().contains("Invalid or expired session") }
    }
}
