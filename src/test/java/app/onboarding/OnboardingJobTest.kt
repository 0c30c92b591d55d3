package app.onboarding

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.flow.SessionIdStore
import app.ui.util.MainNavigation
import com.obvezo.justcall.ui.MainActivity
import kotlinx.coroutines.flow.first
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import testing.JobTestKit

/**
 * The onboarding permissions on the first start: the home opens on them, and Continue
 * records them shown (so the next home opens on the call logs) and leads to the dialer.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest : JobTestKit() {
    /** The first home on the onboarding permissions, Continue tapped: the screen and its current route. */
    private fun continueFromThePermissions(): Pair<ComposeWindows, () -> String?> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var nav: NavHostController? = null
        activity.setContent { val home = rememberNavController(); nav = home; MainNavigation(home, {}, hiltViewModel()) }
        val ui = ComposeWindows(activity)
        fun route() = nav?.currentBackStackEntry?.destination?.route
        debug = { route() + ui.nodes().map(ui::labels).toString() }

        ui.find { ui.labels(it) == listOf("Permissions") }
        assertEquals("onboarding_permissions", route())
        // On this phone (320 x 470 dp) the rows and the home's bars leave Continue below: scrolled to, it takes a finger.
        val permissions = ui.find { SemanticsActions.ScrollBy in it.config && it.children.any { row -> ui.labels(row) == listOf("Permissions") } }
        permissions.config[SemanticsActions.ScrollBy].action!!(0f, 1000f)
        ui.tap("Continue")
        return ui to ::route
    }

    @Test
    fun theFirstHomeOpensOnTheOnboardingPermissionsAndContinueLeadsToTheDialer() {
        val (_, route) = continueFromThePermissions()
        awaitUntil { route() == "dialer" }
        // Shown once: the next home opens on the call logs.
        awaitUntil { offMain { SessionIdStore(context).sessionStore2.first() } }
    }

    /** On a Samsung phone Continue first opens the additional permissions, whose own Continue leads to the dialer. */
    @Test
    fun onASamsungPhoneTheAdditionalPermissionsComeBeforeTheDialer() {
        ShadowBuild.setManufacturer("samsung")
        val (ui, route) = continueFromThePermissions()
        ui.find { ui.labels(it) == listOf("Additional permissions") && ui.nodes().none { node -> ui.labels(node) == listOf("Permissions") } }
        assertEquals("additional_onboarding_permissions", route())
        ui.click("Continue")
        awaitUntil { route() == "dialer" }
    }

    /** A permission granted before shows as allowed, and a tap on its row opens the app's settings to change it. */
    @Test
    fun aGrantedPermissionsRowOpensTheAppsSettings() {
        shadowOf(context).grantPermissions("android.permission.RECORD_AUDIO")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { MainNavigation(rememberNavController(), {}, hiltViewModel()) }
        val ui = ComposeWindows(activity)
        debug = { ui.nodes().map(ui::labels).toString() }

        ui.click("Microphone", "Allowed")
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals(Uri.fromParts("package", context.packageName, null), settings.data)
    }
}
