package com.obvezo.justcall.feature.calling.incoming_call

import android.app.Notification
import android.app.NotificationManager
import android.content.pm.ServiceInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import com.obvezo.justcall.feature.calling.live_call.CallService
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.settleStores

/** An incoming call's push: the push service hands the invite to the ringing service, injected from the graph; a cancel stops it. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallJobTest {
    @After
    fun settle() = settleStores(RuntimeEnvironment.getApplication())

    /** Hands a push of [kind] for call CA9009 to the push service; the ringing service it starts, with the intent. */
    private fun push(kind: String): Pair<IncomingCallNotificationService, Intent> {
        val push = Bundle().apply {
            putString("voice_message", kind)
            putString("voice_call_sid", "CA9009")
            putString("voice_from", "Carla Customer")
            putString("voice_to", "client:1001")
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices()
        Robolectric.buildService(FcmService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(IncomingCallNotificationService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(IncomingCallNotificationService::class.java, started).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idle()
        return service to started
    }

    @Test
    fun aCallInvitePushRingsWithTheCallersName() {
        val (service, started) = push("call_invite")

        val ringing = shadowOf(service).lastForegroundNotification!!
        assertEquals(Notification.CATEGORY_CALL, ringing.category)
        val person = ringing.extras.getParcelable<android.app.Person>(Notification.EXTRA_CALL_PERSON)
        assertEquals("Carla Customer", person!!.name)
        // The platform refuses a phone-call foreground service that its manifest entry does not
        // declare so, and a foreground notification on a channel that does not exist.
        val declared = service.packageManager.getServiceInfo(started.component!!, 0).foregroundServiceType
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL, declared and ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
        assertNotNull(service.getSystemService(NotificationManager::class.java).getNotificationChannel(ringing.channelId))
    }

    @Test
    fun theRingingScreenClosesWhenTheCallerGivesUp() {
        val app = RuntimeEnvironment.getApplication()
        val ringing = shadowOf(push("call_invite").first).lastForegroundNotification!!
        val calls = Robolectric.buildService(CallService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CallService::class.java), calls.onBind(Intent()))
        val screen = Robolectric.buildActivity(CallActivity::class.java, shadowOf(ringing.fullScreenIntent).savedIntent).setup().get()

        push("call_cancel")

        assertTrue(screen.isFinishing)
    }
}
