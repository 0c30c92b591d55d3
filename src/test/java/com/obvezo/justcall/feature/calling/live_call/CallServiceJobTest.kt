package com.obvezo.justcall.feature.calling.live_call

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import app.calling.live.CallData
import androidx.core.content.IntentCompat
import app.inbox.TransferableEntity
import app.state.Loaded
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.obvezo.justcall.feature.calling.post_call.PostCallActivity
import app.callbacks2.CallStateSync
import backend.AppData
import backend.BackendServer
import backend.ContactRoutes
import com.twilio.audioswitch.AudioDevice
import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.Voice
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.channels.ReceiveChannel
import livecall.CallConnected
import livecall.CallControlButton
import livecall.CallControlsState
import livecall.CallEnded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import testing.JobTestKit

/** An outgoing call as the dialer starts it: CallService, injected from the graph, over the voice SDK. */
@RunWith(RobolectricTestRunner::class)
class CallServiceJobTest : JobTestKit() {
    private val jcNumber get() = server.data.accountByEmail("owner@example.com")!!.numbers.first().phone

    private fun outgoingCall(): CallService {
        signIn()
        val intent = Intent(context, CallService::class.java).setAction("initiate_outgoing_call")
            .putExtra("client_number", "+15550001111").putExtra("jc_number", jcNumber)
        return Robolectric.buildService(CallService::class.java, intent).create().startCommand(0, 1).get()
    }

    /** [outgoingCall] once it has connected and its screen's [control] is enabled. */
    private fun connectedCall(control: (CallControlsState) -> CallControlButton): CallService {
        val service = outgoingCall()
        await { service.callStatus.value?.takeIf { it == CallConnected && control(service.uiState).isEnabled } }
        return service
    }

    /** The call screen's transfer: CallService's function reference (CallStateSync kind 19). */
    private fun transfer(service: CallService, teammateName: String) {
        await { service.callData.value?.jcNumber }
        val teammate = runBlocking { service.userRepository.getTeamAgents(teammateName).getOrThrow().data!!.first() }
        CallStateSync(1, service, CallService::class.java, "transfer", "transfer(Lapp/inbox/TransferableEntity;)V", 0, 19).invoke(teammate)
    }

    private fun <T : Any> ReceiveChannel<T>.awaitNext(): T = await { tryReceive().getOrNull() }

    @Test
    fun anOutgoingCallFromTheAccountsNumberConnectsAndNamesTheSavedContact() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        ContactRoutes.contactsOf(server.data) += ContactRoutes.Contact("7", owner.companyId).apply { firstName = "Grace"; lastName = "Hopper"; number = "+15550001111" }
        val service = outgoingCall()

        assertEquals(CallConnected, await { service.callStatus.value?.takeIf { it == CallConnected } })
        assertEquals(jcNumber, service.callInfo.value?.jcNumber)
        assertEquals("Grace Hopper", await { service.callInfo.value?.displayName?.takeIf { it.isNotEmpty() } })
        // the call carries the app's version as the package gives it (the one the device registration sends)
        assertEquals("10.0.2", ReflectionHelpers.getField<Map<String, String>>(service.activeCall!!, "params")["appVersion"])
        val ongoing = shadowOf(service).lastForegroundNotification!!
        assertNotNull(service.getSystemService(NotificationManager::class.java).getNotificationChannel(ongoing.channelId))
        // From Android 11 a foreground service hears the microphone in the background only when its
        // type, as declared and as started, names it (else the other side hears silence).
        val declared = service.packageManager.getServiceInfo(ComponentName(service, CallService::class.java), 0).foregroundServiceType
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, declared and service.foregroundServiceType and ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
    }

    /** The call's blocked flag is the called number's, as the company's blacklist has it. */
    @Test
    fun anOutgoingCallToABlacklistedNumberIsShownBlocked() {
        AppData.of(server.data).block(server.data.accountByEmail("owner@example.com")!!.companyId, "+15550001111", true)
        val service = outgoingCall()
        assertTrue(await { service.callInfo.value?.contactBlocked?.takeIf { it } })
    }

    /** Before Android 11 the ongoing call's notification goes into the foreground the plain way, on the same channel. */
    @Test
    fun theOngoingCallsChannelIsMadeOnOlderVersionsToo() {
        val service = Robolectric.buildService(CallService::class.java).create().get()
        val real = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            service.showOngoingNotification("Carla Customer", "Ongoing call")
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", real)
        }
        val ongoing = shadowOf(service).lastForegroundNotification!!
        assertNotNull(service.getSystemService(NotificationManager::class.java).getNotificationChannel(ongoing.channelId))
    }

    @Test
    fun anUnavailableTeammateRefusesTheTransferAndTheCallGoesOn() {
        val service = outgoingCall()
        await { service.callStatus.value?.takeIf { it == CallConnected } }
        AppData.of(server.data).availabilityOf(server.data.accountByEmail("agent@example.com")!!).available = false

        transfer(service, "Adam")

        assertEquals("Adam Agent is not available at this moment.", service.messages.awaitNext())
        assertEquals(CallConnected, service.callStatus.value)
    }

    /** A ringing invite as the voice SDK reads it from a push. */
    private fun invite(sid: String, from: String): CallInvite {
        var invite: CallInvite? = null
        Voice.handleMessage(context, mapOf("voice_message" to "call_invite", "voice_call_sid" to sid, "voice_from" to from, "voice_to" to "client:1001"),
            object : Voice.MessageListener {
                override fun onCallInvite(callInvite: CallInvite) { invite = callInvite }
                override fun onCancelledCallInvite(cancelledCallInvite: CancelledCallInvite, callException: CallException?) {}
            })
        return await { invite }
    }

    /** Each ringing invite shows its own caller, also when the service still runs from one declined before it. */
    @Test
    fun eachRingingInviteShowsItsOwnCaller() {
        signIn()
        val service = Robolectric.buildService(CallService::class.java).create().get()
        for ((sid, from) in listOf("CA7001" to "+15550002222", "CA7002" to "+15550003333")) {
            service.onStartCommand(Intent(context, CallService::class.java).setAction("incoming_call_received").putExtra("call_invite", invite(sid, from)), 0, 1)
            assertEquals(from, await { service.callInfo.value?.clientNumber?.takeIf { it == from } })
        }
    }

    /** An invite from the account's number: the backend's number lookup makes it the call's number. */
    @Test
    fun anInviteFromTheAccountsNumberIsLookedUpAsTheCallsNumber() {
        signIn()
        val service = Robolectric.buildService(CallService::class.java).create().get()
        service.onStartCommand(Intent(context, CallService::class.java).setAction("incoming_call_received").putExtra("call_invite", invite("CA7003", jcNumber)), 0, 1)
        assertEquals(jcNumber, await { service.callInfo.value?.jcNumber })
    }

    /**
     * An invite ringing during a live call leaves the call's caller, which a transfer hands on; once
     * answered, its call is the one shown, with its own caller.
     */
    @Test
    fun anInviteRingingDuringALiveCallLeavesTheCallsCaller() {
        signIn()
        val service = Robolectric.buildService(CallService::class.java).create().get()
        service.onStartCommand(Intent(context, CallService::class.java).setAction("accept_incoming").putExtra("call_invite", invite("CA7101", "+15550002222")), 0, 1)
        await { service.activeCall }
        val waiting = invite("CA7102", "+15550003333")
        service.onStartCommand(Intent(context, CallService::class.java).setAction("incoming_call_received").putExtra("call_invite", waiting), 0, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("+15550002222", service.callInfo.value?.clientNumber)

        service.onStartCommand(Intent(context, CallService::class.java).setAction("accept_incoming").putExtra("call_invite", waiting), 0, 3)
        await { service.activeCall?.sid?.takeIf { it == "CA7102" } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("+15550003333", service.callInfo.value?.clientNumber)
    }

    /** The live-call screen's controls: the merged semantics nodes that can be pressed, by their texts. */
    private fun controls(view: View): Map<String, SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config }
            .flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text to node } }.toMap()
        is ViewGroup -> (0 until view.childCount).fold(emptyMap()) { all, i -> all + controls(view.getChildAt(i)) }
        else -> emptyMap()
    }

    @Test
    fun theCallScreenShowsTheCallAndItsControlsReachIt() {
        val service = connectedCall { it.muteButton }
        val activity = callActivity(service)
        // The screen shows the call once it has composed, frame by frame.
        val windows = ComposeWindows(activity)
        windows.find { "+15550001111" in windows.labels(it) }
        val controls = controls(activity.window.decorView)

        controls.getValue("Mute").config[SemanticsActions.OnClick].action!!()
        assertEquals(true, service.activeCall?.isMuted)
        controls.getValue("Hold").config[SemanticsActions.OnClick].action!!()
        await { AppData.of(server.data).actions.firstOrNull { it.name == "hold" } }
        assertEquals(true, await { service.activeCall?.isOnHold?.takeIf { it } })
        assertEquals("Resume", service.getString(service.uiState.holdButton.labelRes))
        // The screen and the call's notification say whom the call is held with: the number, which has no name.
        windows.find { "On hold: +15550001111" in windows.labels(it) }
        val held = shadowOf(service.getSystemService(NotificationManager::class.java)).getNotification(43943)
        assertEquals("On hold: +15550001111", held.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        controls.getValue("End call").config[SemanticsActions.OnClick].action!!()
        val next = await { shadowOf(activity).nextStartedActivity }
        assertEquals(PostCallActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)
    }

    /** Hold pressed, then the other side hangs up before the server answers the hold: no call notification is left. */
    @Test
    fun aHoldAnsweredAfterTheCallEndedLeavesNoCallNotification() {
        val answer = CountDownLatch(1)
        server.route("/mobile/v1/check-status") { answer.await(); BackendServer.Reply.json(buildJsonObject { put("status", "success") }) }
        val service = connectedCall { it.holdButton }
        callScreen(service).click("Hold")
        val call = service.activeCall!!
        ReflectionHelpers.getField<Call.Listener>(call, "listener").onDisconnected(call, null)
        await { service.callStatus.value?.takeIf { it == CallEnded } }

        answer.countDown()
        await { service.uiState.holdButton.takeIf { it.isEnabled } }
        assertEquals(null, shadowOf(service.getSystemService(NotificationManager::class.java)).getNotification(43943))
    }

    /** With the keypad open on a phone of 360 x 640 dp, its keys go to the call and a finger on End call still ends the call. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theCallScreensEndCallIsWithinReachWhileItsKeypadShows() {
        val service = connectedCall { it.keypadButton }
        val screen = callScreen(service)
        screen.click("Keypad")
        screen.find { screen.labels(it) == listOf("#") }
        screen.click("#")
        assertEquals("#", await { service.callInfo.value?.dtmfInput?.ifEmpty { null } })

        screen.tap("End call")
        assertEquals(CallEnded, await { service.callStatus.value?.takeIf { it == CallEnded } })
    }

    /** With the largest text (font scale 2) on a phone of 360 x 640 dp, the keypad keeps room beside the controls: a key scrolled to takes a finger. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCallScreensKeypadTakesAFingerWithLargeText() {
        RuntimeEnvironment.setFontScale(2f)
        val service = connectedCall { it.keypadButton }
        val screen = callScreen(service)
        screen.click("Keypad")
        val key = screen.find { screen.labels(it) == listOf("#") }
        screen.scrollDownTo(key)
        screen.tap("#")
        assertEquals("#", await { service.callInfo.value?.dtmfInput?.ifEmpty { null } })
    }

    /** A saved contact's long name is cut at two lines on the call screen: its controls, End call among them, stay on it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCallScreenKeepsItsControlsUnderALongName() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        ContactRoutes.contactsOf(server.data) += ContactRoutes.Contact("7", owner.companyId).apply {
            firstName = "Maximiliana-Alexandrina Wolfeschlegelsteinhausen"; lastName = "Bergerdorff-Montgomery of International Holdings"; number = "+15550001111"
        }
        val service = outgoingCall()
        await { service.callInfo.value?.displayName?.takeIf { it.isNotEmpty() && service.uiState.muteButton.isEnabled } }
        val screen = callScreen(service)
        screen.find { screen.labels(it).any { label -> label.startsWith("Maximiliana") } }
        for (control in listOf("Speaker on", "Transfer", "End call")) assertTrue(control, screen.find { screen.labels(it) == listOf(control) }.boundsInWindow.height > 0f)
    }

    /** The speaker picked from the call screen's audio routes takes the call (its button then blue, as the other controls' on state) and still shows its icon on it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCallScreensSpeakerShowsItsIconWhenOn() {
        // a phone, whose calls start on its earpiece
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val service = connectedCall { it.speakerButton }
        val activity = callActivity(service)
        val screen = ComposeWindows(activity)
        // the speaker picked from the screen's audio routes
        screen.click("Speaker")
        screen.click(service.audioSwitch.availableAudioDevices.filterIsInstance<AudioDevice.Speakerphone>().first().name)
        await { service.audioSwitch.selectedAudioDevice as? AudioDevice.Speakerphone }
        val speaker = screen.find { screen.labels(it) == listOf("Speaker on") }.boundsInWindow
        val window = activity.window.decorView
        val drawn = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        // the icon's middle (the round button's, 8 + 32 dp down the control) against the button 27 dp above it
        // (the icon is drawn at its own 48 dp; the button's edge is 32 dp off)
        val dp = activity.resources.displayMetrics.density
        val x = speaker.center.x.toInt()
        val y = (speaker.top + 40 * dp).toInt()
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(drawn.getPixel(x, y), drawn.getPixel(x, y - (27 * dp).toInt())) >= 3.0)
    }

    /**
     * A talked call that the voice SDK reports dropped with an error (its stand-in drops calls only
     * without one, so the error is handed to the listener the call was placed with) ends as any
     * other: the post-call screen opens for it.
     */
    @Test
    fun aCallDroppedWithAnErrorStillOpensThePostCallScreen() {
        val service = connectedCall { it.muteButton }
        callScreen(service)
        val call = service.activeCall!!
        ReflectionHelpers.getField<Call.Listener>(call, "listener").onDisconnected(call, CallException(31005, "Connection error"))

        val next = await { shadowOf(context).nextStartedActivity }
        assertEquals(PostCallActivity::class.java.name, next.component?.className)
        assertEquals(call.sid, IntentCompat.getParcelableExtra(next, "call_data", CallData::class.java)?.sid)
    }

    /** The live-call screen (CallActivity) of [service]'s call, bound to it. */
    private fun callActivity(service: CallService): CallActivity {
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, CallService::class.java), service.onBind(Intent()))
        return Robolectric.buildActivity(CallActivity::class.java, Intent(context, CallActivity::class.java)).setup().get()
    }

    /** The live-call screen of [service]'s call, bound to it, once it shows the call. */
    private fun callScreen(service: CallService) = ComposeWindows(callActivity(service)).apply { find { "+15550001111" in labels(it) } }

    @Test
    fun theCallScreensTransferListsTheTeammatesAndHandsTheCallToTheOnePicked() {
        val service = connectedCall { it.transferButton }
        val screen = callScreen(service)
        val teammate = server.data.accountByEmail("agent@example.com")!!

        screen.click("Transfer")
        // Teammates are listed as members (SelectableListContent's member rows, under their type).
        screen.find { screen.labels(it) == listOf("Member") }
        screen.click("Adam Agent")
        screen.click("Transfer to Adam Agent")

        val request = await { AppData.of(server.data).actions.firstOrNull { it.name == "initiate-transfer" }?.fields }
        assertEquals(listOf(teammate.phone, "+15550001111", jcNumber), listOf(request["call_id"], request["agent_name"], request["agent_phone"]))
        // The call goes on with the teammate and ends here.
        assertEquals(CallEnded, await { service.callStatus.value?.takeIf { it == CallEnded } })
        assertTrue(ShadowToast.showedToast("This call has been transferred."))
    }

    @Test
    fun theCallScreensTransferSearchFindsTheTeammatesOfAName() {
        val service = connectedCall { it.transferButton }
        val screen = callScreen(service)
        val activity = screen.activity as CallActivity
        // The search waits for typing to pause (600 ms on the main clock) before it asks.
        fun found(): List<String>? {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            return ((activity.viewModel.loaded.value as? Loaded)?.data as? Map<*, *>)?.values?.flatMap { it as List<*> }?.map { (it as TransferableEntity).name }
        }

        screen.click("Transfer")
        screen.type("Search", "Zed")
        await { found()?.takeIf { it.isEmpty() } }
        screen.type("Search", "adam")
        assertEquals(listOf("Adam Agent"), await { found()?.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun theCallScreensVoicemailDropDropsTheRecordedVoicemailPicked() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        AppData.of(server.data).actions += AppData.Action(owner.userId, "upload-file", mapOf("source" to "https://example.com/vm.mp3", "message" to "Out of office"))
        val service = connectedCall { it.voicemailButton }
        val screen = callScreen(service)

        screen.click("Voicemail")
        screen.click("Out of office")

        val drop = await { AppData.of(server.data).actions.firstOrNull { it.name == "drop-voicemail" }?.fields }
        assertEquals(listOf("1", service.callInfo.value?.callSid), listOf(drop["states"], drop["password"]))
    }

    /** With no voicemail recorded, the drop's sheet shows the server's answer (the list's "error"), not an empty line. */
    @Test
    fun theCallScreensVoicemailDropSaysWhyNoVoicemailIsListed() {
        val service = connectedCall { it.voicemailButton }
        val screen = callScreen(service)

        screen.click("Voicemail")
        screen.find { screen.labels(it) == listOf("No voicemails recorded yet") }
    }

    @Test
    fun aCallScreenMadeAgainDoesNotPlaceItsCallAgain() {
        val service = Robolectric.buildService(CallService::class.java).create().get()
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, CallService::class.java), service.onBind(Intent()))
        val intent = Intent(context, CallActivity::class.java).setAction("initiate_outgoing_call")
            .putExtra("client_number", "+15550001111").putExtra("jc_number", jcNumber)
        val screen = Robolectric.buildActivity(CallActivity::class.java, intent).setup()
        val placed = { shadowOf(context).allStartedServices.count { it.action == "initiate_outgoing_call" } }
        assertEquals(1, placed())

        // Made again as the system does it, from the saved state (Robolectric's recreate() also
        // moves window focus, which at times finds no window yet).
        val saved = Bundle()
        screen.saveInstanceState(saved).pause().stop().destroy()
        Robolectric.buildActivity(CallActivity::class.java, intent).create(saved).start().resume()

        assertEquals(1, placed())
    }

    /**
     * Made again in a new process, whose new service holds no call (the call ended with the old
     * process), the call screen closes; made again in the same process, it stays on its call.
     */
    @Test
    fun aCallScreenMadeAgainInANewProcessCloses() {
        val service = outgoingCall()
        await { service.callStatus.value?.takeIf { it == CallConnected } }
        val saved = Bundle()
        fun made(binding: CallService, state: Bundle?) = Robolectric.buildActivity(CallActivity::class.java, Intent(context, CallActivity::class.java)).let { screen ->
            shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, CallService::class.java), binding.onBind(Intent()))
            (if (state == null) screen.setup() else screen.setup(state)).also { ComposeWindows(it.get()).apply { find { labels(it) == listOf("End call") } } }
        }
        made(service, null).saveInstanceState(saved)

        assertFalse(made(service, saved).get().isFinishing)
        assertTrue(made(Robolectric.buildService(CallService::class.java).create().get(), saved).get().isFinishing)
    }
}
