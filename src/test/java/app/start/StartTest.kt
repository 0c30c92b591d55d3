package app.start

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.callbacks.NavigationUrl
import app.inbox.TwoFADetails
import app.ui.main.authGraph
import androidx.compose.ui.platform.ComposeView
import backend.BackendServer
import com.obvezo.justcall.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import androidx.compose.runtime.snapshots.Snapshot
import testing.reviveUiDispatcher
import org.robolectric.annotation.GraphicsMode
import testing.settleStores

/**
 * The start as the README's start command runs it (native graphics, with the system fonts): the
 * launcher activity comes up with its content, the login screen's form (auth_route).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @After
    fun settle() = settleStores(RuntimeEnvironment.getApplication())

    /** The activity's texts once [shown] holds of them: new content composes on a frame, so each look moves the clock one, as JobTestKit's find does. */
    private fun textsOnceShown(activity: MainActivity, shown: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 60_000
        while (!shown(AppStart.texts(activity)) && System.currentTimeMillis() < end) {
            Snapshot.sendApplyNotifications()
            reviveUiDispatcher()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        return AppStart.texts(activity)
    }

    @Test
    fun launcherStartsMainActivityWithItsContent() {
        BackendServer.start().pointApp().use {
            val activity = AppStart.launch()
            assertTrue(activity is MainActivity)
            assertFalse(activity.isFinishing)
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
            assertTrue(content.getChildAt(0) is ComposeView)
            val texts = AppStart.texts(activity)
            assertTrue(texts.toString(), AppStart.LOGIN_FORM_TEXT in texts)
            // The form's main button shows its step's label (app.login.ActionButtonContent).
            assertTrue(texts.toString(), "Continue" in texts)
        }
    }

    /**
     * A login that needs a code (NavigationUrl) opens verify_2fa_route: the code screen for its email,
     * the token, email and phone reaching the route's arguments as they were, reserved characters too.
     */
    @Test
    fun aSecondFactorOpensTheLoginCodeScreen() {
        BackendServer.start().pointApp().use {
            val activity = AppStart.launch() as MainActivity
            var nav: NavHostController? = null
            activity.setContent {
                val navController = rememberNavController().also { nav = it }
                NavHost(navController, "auth_route") { authGraph(navController) }
                LaunchedEffect(Unit) { NavigationUrl(navController)(TwoFADetails("t/k=1&2", "a+b@example.com", "+1 555 0100")) }
            }
            val texts = textsOnceShown(activity) { texts -> texts.any { "a+b@example.com" in it } && "Verify" in texts }
            assertTrue(texts.toString(), texts.any { "a+b@example.com" in it } && "Verify" in texts)
            val args = nav!!.currentBackStackEntry!!.arguments!!
            assertEquals(listOf("t/k=1&2", "a+b@example.com", "+1 555 0100"), listOf("verification_token", "registered_email", "registered_phone").map { args.getString(it) })
        }
    }
}
