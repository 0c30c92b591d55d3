/*
 * Drives three pieces of the onboarding permissions screen directly, without composing it: the
 * lifecycle-bound effect built by SavedRepliesNavHost, the row action PermissionRequestAction and
 * the Continue action DeferredAction. Each test builds its inputs by hand: a LifecycleOwner over a
 * LifecycleRegistry, a launcher that records its requests, and a NavHostController with a
 * ComposeNavigator and two routes. It then asserts only on what those pieces leave behind, namely
 * the MutableState values, the started intents and the current route. Grants and system settings
 * come from Robolectric shadows on the application.
 */
package app.onboarding

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.callbacks2.DeferredAction
import app.callbacks2.PermissionRequestAction
import app.callbacks2.SavedRepliesNavHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The onboarding permissions screen's rows: their flags follow the grants, their buttons request or open settings. */
@RunWith(RobolectricTestRunner::class)
class OnboardingPermissionsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun resumingTheScreenRefreshesEveryRowAndDisposingStopsIt() {
        // Audio and Bluetooth are granted, contacts are not, the battery exemption is on and
        // notifications are off, which gives the mixed true/false row flags expected below.
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH_CONNECT")
        val powerManager = app.getSystemService(PowerManager::class.java)
        shadowOf(powerManager).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // Each state starts at the opposite of the value it must end with, so a row that is not
        // refreshed makes the assertion fail.
        val audio = mutableStateOf(false)
        val contacts = mutableStateOf(true)
        val notifications = mutableStateOf(true)
        val battery = mutableStateOf(false)
        val bluetooth = mutableStateOf(false)
        // Calling invoke with a bare DisposableEffectScope runs the effect body outside
        // composition; the result it returns is what gets disposed at the end.
        val effect = SavedRepliesNavHost(
            owner, app, "android.permission.RECORD_AUDIO", "android.permission.READ_CONTACTS", powerManager,
            audio, contacts, notifications, battery, bluetooth
        ).invoke(DisposableEffectScope())

        // The flags are read only after the registry reaches RESUMED, so this state change is what
        // must fill them.
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(listOf(true, false, false, true, true), listOf(audio, contacts, notifications, battery, bluetooth).map { it.value })

        effect.dispose()
        // No observer may remain on the registry after dispose, so the effect must remove
        // everything it added.
        assertEquals(0, owner.registry.observerCount)
    }

    @Test
    fun aMissingPermissionIsRequestedAndAGrantedOneOpensTheAppSettings() {
        val requested = mutableListOf<String>()
        // The launcher only records the permission it is asked for, so a request can be seen
        // without any system dialog.
        val launcher = object : ActivityResultLauncher<String>() {
            override val contract: ActivityResultContract<String, *> = ActivityResultContracts.RequestPermission()
            override fun launch(input: String, options: ActivityOptionsCompat?) { requested += input }
            override fun unregister() {}
        }
        // the screen's context is its activity
        val screen = Robolectric.buildActivity(Activity::class.java).get()
        val granted = mutableStateOf(false)
        // The granted flag is passed as a MutableState, so flipping it below switches the action's
        // branch without building a new action.
        val action = PermissionRequestAction(screen, null, "android.permission.READ_CONTACTS", launcher, granted, 1)

        action.invoke()
        assertEquals(listOf("android.permission.READ_CONTACTS"), requested)
        // Requesting a missing permission must not also start an activity.
        assertNull(shadowOf(screen).nextStartedActivity)

        granted.value = true
        action.invoke()
        val settings: Intent = shadowOf(screen).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
        // The granted case opens the settings instead of requesting again, so the request list
        // still holds its single entry.
        assertEquals(1, requested.size)
    }

    @Test
    fun continuingWhereTheMakerNeedsMorePermissionsOpensThemElseFinishesOnboarding() {
        // The ComposeNavigator is added before the graph is set, because composable destinations
        // in createGraph need it in the navigator provider.
        val nav = NavHostController(app).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "onboarding_permissions") {
                composable("onboarding_permissions") {}
                composable("additional_onboarding_permissions") {}
            }
        }
        var finished = 0
        val finish = { finished++; Unit }

        // With false as its last argument, the action calls finish once and leaves the route where
        // it started.
        DeferredAction(0, nav, finish, false).invoke()
        assertEquals(1, finished)
        assertEquals("onboarding_permissions", nav.currentDestination?.route)

        // With true, it navigates to the additional permissions and does not call finish, so the
        // count stays at 1.
        DeferredAction(0, nav, finish, true).invoke()
        assertEquals(1, finished)
        assertEquals("additional_onboarding_permissions", nav.currentDestination?.route)
    }
}
