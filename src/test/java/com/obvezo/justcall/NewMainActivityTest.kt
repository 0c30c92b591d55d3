package com.obvezo.justcall

import android.webkit.WebSettings
import android.webkit.WebView
import android.content.DialogInterface
import android.content.Intent
import backend.BackendData
import backend.BackendServer
import backend.LegacyRoutes
import com.obvezo.justcall.LegacyScreens.turn
import com.obvezo.justcall.LegacyScreens.viewWithText
import com.obvezo.justcall.LegacyScreens.waitFor
import com.google.firebase.messaging.FirebaseMessaging
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.Voice
import common.SessionPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog

@RunWith(RobolectricTestRunner::class)
class NewMainActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start().pointApp()
    }

    @After
    fun stopBackend() = server.close()

    /** The dashboard registers the device once, a turn not again (the dashboard kept, not made again), and log out unregisters it. */
    @Test
    fun theDashboardRegistersTheDeviceAndLogoutUnregistersIt() {
        val owner = signedIn()
        val players = LegacyRoutes.state(server.data).players
        Voice.registrations.clear()
        val pushToken = FirebaseMessaging.getInstance().token.result

        val screen = Robolectric.buildActivity(NewMainActivity::class.java).setup()
        val dashboard = screen.get()
        waitFor { synchronized(LegacyRoutes.state(server.data)) { players.values.contains(owner) }.takeIf { it } }
        // and for the user's calls, with the voice SDK
        waitFor { Voice.registrations[pushToken] }
        // The dashboard's page calls back into it through its script bridge.
        val settings = dashboard.findViewById<WebView>(R.id.activity_main_webview).settings
        assertTrue(settings.javaScriptEnabled)
        // Its script reaches no other file or origin, and no plain-http part loads into the page.
        assertFalse(settings.allowFileAccess || settings.allowFileAccessFromFileURLs || settings.allowUniversalAccessFromFileURLs)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.mixedContentMode)
        // the same dashboard, not one made again to verify and register the device anew
        turn(screen)
        assertSame(dashboard, screen.get())

        dashboard.confirmLogout()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { dashboard.isFinishing.takeIf { it } }
        assertEquals(LoginActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        assertEquals("", SessionPrefs.getHash(dashboard))
        assertTrue(synchronized(LegacyRoutes.state(server.data)) { players.isEmpty() })
        assertFalse(Voice.registrations.containsKey(pushToken))
    }

    @Test
    fun aSessionTheServerRefusesIsLoggedOut() {
        // the password was changed elsewhere since this device signed in
        signedIn(passwordHash = "stale")

        val dashboard = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()

        waitFor { dashboard.isFinishing.takeIf { it } }
        assertEquals(LoginActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        assertEquals("", SessionPrefs.getHash(dashboard))
    }

    /** Back on the dashboard after another screen, a ringing call's invite asks the user to accept or reject it. */
    @Test
    fun aCallInviteAfterReturningToTheDashboardAsksToAnswerIt() {
        signedIn()
        val screen = Robolectric.buildActivity(NewMainActivity::class.java).setup()
        screen.pause().resume()
        var invite: CallInvite? = null
        Voice.handleMessage(screen.get(), mapOf("voice_message" to "call_invite", "voice_call_sid" to "CA7001", "voice_from" to "+15550002222", "voice_to" to "client:1001"),
            object : Voice.MessageListener {
                override fun onCallInvite(callInvite: CallInvite) { invite = callInvite }
                override fun onCancelledCallInvite(cancelledCallInvite: CancelledCallInvite, callException: CallException?) {}
            })

        q2.a_2.b(screen.get()).d(Intent("ACTION_INCOMING_CALL").putExtra("INCOMING_CALL_INVITE", waitFor { invite }))

        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { viewWithText(it.window!!.decorView, "+15550002222 is calling.") } }
    }

    /** The owner's session as login saved it. */
    private fun signedIn(passwordHash: String? = null): BackendData.Account {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val context = RuntimeEnvironment.getApplication()
        val parts = LegacyRoutes.session(owner).split("-")
        SessionPrefs.setSessionPart0(context, parts[0])
        SessionPrefs.setSessionPart1(context, parts[1])
        SessionPrefs.setSessionPart9(context, passwordHash ?: parts[9])
        return owner
    }
}
