package com.obvezo.justcall.feature.calling.incoming_call

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.ServiceInfo
import android.content.pm.ActivityInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import com.obvezo.justcall.feature.calling.live_call.CallService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import android.net.Uri
import testing.JobTestKit
import app.calling.notification.IncomingRingPlayer
import app.flow.UserSettings
import com.twilio.voice.CallInvite
import kotlinx.coroutines.runBlocking
import livecall.CallConnected
import livecall.CallConnecting
import android.provider.Settings
import backend.BackendServer
import java.util.concurrent.CountDownLatch

/** An incoming call's push: the push service hands the invite to the ringing service, injected from the graph; a cancel stops it. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallJobTest : JobTestKit() {
    /** Hands a push of [kind] for call CA9009 from [from] to the push service; the ringing service it starts, with the intent. */
    private fun push(kind: String, from: String = "Carla Customer"): Pair<IncomingCallNotificationService, Intent> {
        val push = Bundle().apply {
            putString("voice_message", kind)
            putString("voice_call_sid", "CA9009")
            putString("voice_from", from)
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
    fun aCallInvitePushRingsWithTheCallersNameAndTheChosenRingtone() {
        val chosen = "content://media/internal/audio/media/7"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(chosen)), ShadowMediaPlayer.MediaInfo(1000, 0))
        runBlocking { UserSettings(context).updateUserSettings(ringtoneUri = chosen) }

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
        val ringer = IncomingCallNotificationService::class.java.getDeclaredField("ringer").apply { isAccessible = true }
        assertEquals(chosen, ((ringer.get(service) as Lazy<*>).value as IncomingRingPlayer).ringtone!!.uri.toString())
    }

    /** A call from a saved contact's number rings under the contact's name, as the backend's client details give it. */
    @Test
    fun aSavedContactsCallRingsUnderTheContactsName() {
        signIn()
        push("call_invite", from = "+14155550123")

        val ringing = shadowOf(context.getSystemService(NotificationManager::class.java))
        val caller = await { ringing.getNotification(62691)?.extras?.getParcelable(Notification.EXTRA_CALL_PERSON, android.app.Person::class.java)?.name?.toString()?.takeIf { it != "+14155550123" } }
        assertEquals("Carla Customer", caller)
    }

    /** Before Android 10 the ringing notification goes into the foreground the plain way, on the same channel. */
    @Test
    fun theRingingChannelIsMadeOnOlderVersionsToo() {
        val real = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        val service = try { push("call_invite").first } finally { ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", real) }
        val ringing = shadowOf(service).lastForegroundNotification!!
        assertNotNull(service.getSystemService(NotificationManager::class.java).getNotificationChannel(ringing.channelId))
    }

    @Test
    fun theRingingScreenClosesWhenTheCallerGivesUp() {
        val screen = ringingScreen()

        push("call_cancel")

        assertTrue(screen.isFinishing)
        // From Android 14 the screen's not-exported receiver gets the app's broadcasts only when they name the app.
        assertEquals(context.packageName, shadowOf(context).broadcastIntents.last { it.action == "broadcast_call_cancelled" }.`package`)
    }

    @Test
    fun endOnTheRingingScreenDeclinesTheCall() {
        val screen = ringingScreen()
        shadowOf(context).clearStartedServices()

        ComposeWindows(screen).click("End call")

        val declined = shadowOf(context).nextStartedService
        assertEquals("reject_incoming", declined.action)
        assertNotNull(declined.getParcelableExtra<CallInvite>("incoming_call_invite"))
        assertTrue(screen.isFinishing)
        Robolectric.buildService(IncomingCallNotificationService::class.java, declined).create().startCommand(0, 2)
        assertEquals(context.packageName, shadowOf(context).broadcastIntents.last { it.action == "broadcast_call_cancelled" }.`package`)
    }

    @Test
    fun answerOnTheRingingScreenTakesTheCall() {
        val screen = ringingScreen()
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        shadowOf(context).clearStartedServices()

        ComposeWindows(screen).click("Answer")

        val started = generateSequence { shadowOf(context).nextStartedService }.toList()
        // The ringing stops: the ringing service hears the invite was taken.
        assertTrue(started.any { it.action == "incoming_call_accepted" && it.component!!.className == IncomingCallNotificationService::class.java.name })
        val answered = started.first { it.action == "accept_incoming" }
        screen.callService.onStartCommand(answered, 0, 2)
        assertEquals(CallConnected, await { screen.callService.callStatus.value?.takeIf { it == CallConnected } })
        assertEquals("CA9009", screen.callService.activeCall?.sid)
    }

    /** Answer without the microphone permission says it is needed and leaves the invite ringing. */
    @Test
    fun answerWithoutTheMicrophonePermissionLeavesTheCallRinging() {
        val screen = ringingScreen()
        shadowOf(context).clearStartedServices()

        ComposeWindows(screen).click("Answer")

        assertEquals("Microphone permissions needed. Please allow in your application settings.", ShadowToast.getTextOfLatestToast())
        assertTrue(generateSequence { shadowOf(context).nextStartedService }.none { it.action == "accept_incoming" })
        assertFalse(screen.isFinishing)
    }

    /**
     * An invite that rings and gives up while an outgoing call is being placed (its voice token still
     * on its way): the call keeps its caller, its screen and its service, and End does not decline
     * the invite, which the screen does not show.
     */
    @Test
    fun anInviteRingingWhileACallIsPlacedLeavesTheCall() {
        signIn()
        val token = CountDownLatch(1)
        server.route("/mobile/v1/get-access-token") { token.await(); BackendServer.Reply(503, "text/plain", ByteArray(0)) }
        try {
            val calls = Robolectric.buildService(CallService::class.java).create().get()
            shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, CallService::class.java), calls.onBind(Intent()))
            // With animations off the placing call's progress bar asks for no frames, so the looper goes idle.
            Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            val jcNumber = server.data.accountByEmail("owner@example.com")!!.numbers.first().phone
            val screen = Robolectric.buildActivity(CallActivity::class.java, Intent(context, CallActivity::class.java)
                .setAction("initiate_outgoing_call").putExtra("client_number", "+15550001111").putExtra("jc_number", jcNumber)).setup()
            calls.onStartCommand(shadowOf(context).allStartedServices.first { it.action == "initiate_outgoing_call" }, 0, 1)
            await { calls.callInfo.value?.takeIf { calls.callStatus.value == CallConnecting } }

            val ringing = shadowOf(push("call_invite").first).lastForegroundNotification!!
            shadowOf(context).clearStartedServices()
            // The invite reaches the screen showing (singleTop), not a second one.
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, context.packageManager.getActivityInfo(screen.get().componentName, 0).launchMode)
            screen.newIntent(shadowOf(ringing.fullScreenIntent).savedIntent)
            calls.onStartCommand(shadowOf(context).nextStartedService.also { assertEquals(CallService::class.java.name, it.component!!.className) }, 0, 2)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("+15550001111", false), calls.callInfo.value.let { listOf(it?.clientNumber, it?.isIncoming) })
            // The ringing notification's Answer reaches the screen, which hands that invite on to the service.
            screen.newIntent(ringing.actions.map { shadowOf(it.actionIntent).savedIntent }.first { it.action == "accept_incoming" })
            val answer = generateSequence { shadowOf(context).nextStartedService }.first { it.action == "accept_incoming" }
            assertEquals("CA9009", answer.getParcelableExtra<CallInvite>("call_invite")?.callSid)
            push("call_cancel")
            assertFalse(screen.get().isFinishing)
            assertFalse(shadowOf(calls).isStoppedBySelf)
            shadowOf(context).clearStartedServices()
            ComposeWindows(screen.get()).click("End call")
            assertTrue(generateSequence { shadowOf(context).nextStartedService }.none { it.action == "reject_incoming" })
        } finally {
            token.countDown()
        }
    }

    /** The full-screen call screen of a ringing invite, bound to the call service. */
    private fun ringingScreen(): CallActivity {
        val ringing = shadowOf(push("call_invite").first).lastForegroundNotification!!
        val calls = Robolectric.buildService(CallService::class.java).create().get()
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, CallService::class.java), calls.onBind(Intent()))
        return Robolectric.buildActivity(CallActivity::class.java, shadowOf(ringing.fullScreenIntent).savedIntent).setup().get()
    }
}
