/*
 * A single Robolectric test of the callers-in-queue screen, with no backend, only a session hash
 * set in the prefs. Opened with the dismiss action, the activity passes that action on to the
 * incoming call notification service and hides its badge. Once its web page reports finished, the
 * activity asks the page for the queue by evaluating refreshQueueData with that hash.
 */
package com.obvezo.justcall

import android.content.Intent
import android.view.View
import android.webkit.WebView
import common.SessionPrefs
import com.obvezo.justcall.feature.calling.incoming_call.IncomingCallNotificationService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallersInQueueActivityTest {
    @Test
    fun openingTheQueueAlertOnAnUnlockedDeviceDismissesItsNotification() {
        // the callers-in-queue notification opens the screen with its dismiss action
        SessionPrefs.setSessionPart0(RuntimeEnvironment.getApplication(), "owner-hash")
        // The activity forwards this action string unchanged as the action of the service intent
        // it starts.
        val intent = Intent(RuntimeEnvironment.getApplication(), CallersInQueueActivity::class.java)
            .setAction("ACTION_DISMISS_CALLERS_IN_QUEUE")
        val screen = Robolectric.buildActivity(CallersInQueueActivity::class.java, intent).setup().get()

        val dismiss = shadowOf(screen).nextStartedService
        assertEquals(IncomingCallNotificationService::class.java.name, dismiss.component!!.className)
        assertEquals("ACTION_DISMISS_CALLERS_IN_QUEUE", dismiss.action)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.queue_badge_view)!!.visibility)
        // once its page has loaded, the page is asked for the user's queue
        val page = screen.findViewById<WebView>(R.id.queue_webview)!!
        // Robolectric's WebView loads no page, so the client's onPageFinished is called by hand to
        // reach the script the screen runs after a load.
        shadowOf(page).webViewClient.onPageFinished(page, "callers_in_queue")
        // The hash set at the start shows up quoted in the script: "owner-hash" becomes
        // refreshQueueData('owner-hash');.
        assertEquals("refreshQueueData('owner-hash');", shadowOf(page).lastEvaluatedJavascript)
    }
}
