package com.obvezo.justcall

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import backend.AppData
import backend.BackendData
import backend.BackendServer
import backend.LegacyRoutes
import com.obvezo.justcall.LegacyScreens.tap
import com.obvezo.justcall.LegacyScreens.turn
import com.obvezo.justcall.LegacyScreens.waitFor
import com.twilio.voice.CallInvite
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import com.twilio.voice.Call

@RunWith(RobolectricTestRunner::class)
class OnCallActivityNewPKTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start().pointApp()
        val app = RuntimeEnvironment.getApplication()
        val owner = server.data.accountByEmail("owner@example.com")!!
        SessionPrefs.setSessionPart0(app, owner.hash)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stopBackend() = server.close()

    private fun connectedOutboundCall(): OnCallActivityNewPK = outboundCall().get()

    /** The call screen opened for an outbound call to Carla Customer, once it is connected. */
    private fun outboundCall(): ActivityController<OnCallActivityNewPK> {
        // the number called as the older screens ask for a call, which opens the call screen
        val dialer = Robolectric.buildActivity(DialerActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DialerActivity::class.java).putExtra("numbertocall", "+14155550123")).setup().get()
        val screen = Robolectric.buildActivity(OnCallActivityNewPK::class.java, shadowOf(dialer).nextStartedActivity).setup()
        val status = screen.get().findViewById<TextView>(R.id.status_view)!!
        waitFor { status.text.toString().takeIf { it == "IN CALL - CONNECTED" } }
        return screen
    }

    /** Turned during a call, the screen keeps it (it takes the turn itself): not hung up and dialled again. */
    @Test
    fun aTurnedCallScreenKeepsItsCall() {
        val screen = outboundCall()
        val call = ReflectionHelpers.getField<Call>(screen.get(), "activeCall")
        turn(screen)
        assertSame(call, ReflectionHelpers.getField<Call>(screen.get(), "activeCall"))
        assertEquals("IN CALL - CONNECTED", screen.get().findViewById<TextView>(R.id.status_view)!!.text.toString())
    }

    @Test
    fun anOutboundCallShowsTheContactAndHangsUpToTheRating() {
        val screen = connectedOutboundCall()
        val name = screen.findViewById<TextView>(R.id.contact_name_view)!!
        waitFor { name.text.toString().takeIf { it.startsWith("Carla Customer") } }
        // The number stands beneath the name (the first commit's "name\n(number)").
        assertEquals("Carla Customer\n(+14155550123)", name.text.toString())
        // The call's controls show once it is connected; an outbound call offers no Answer.
        assertTrue(screen.findViewById<View>(R.id.fab_mute)!!.isShown)
        assertFalse(screen.findViewById<View>(R.id.fab_accept_call)!!.isShown)

        screen.findViewById<View>(R.id.fab_hang_up)!!.performClick()

        waitFor { screen.isFinishing.takeIf { it } }
        val rating = shadowOf(screen).nextStartedActivity
        assertEquals(RatingActivity::class.java.name, rating.component!!.className)
        assertEquals("yes", rating.getStringExtra("isoutboundrating"))
        assertTrue(rating.getStringExtra("currentOutgoingcallSid")!!.startsWith("CA"))
    }

    /** Ended by the End call of its ongoing-call notification, an outbound call is rated as outbound, as its hang-up does. */
    @Test
    fun anOutboundCallEndedFromItsNotificationIsRatedAsOutbound() {
        val app = RuntimeEnvironment.getApplication()
        val screen = outboundCall()
        // the notification as the service posts it from the screen's last update
        val update = generateSequence { shadowOf(app).nextStartedService }.last { it.component!!.className == NotificationForegroundService::class.java.name }
        Robolectric.buildService(NotificationForegroundService::class.java, update).create().startCommand(0, 1)
        val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).getNotification(1234)!!

        screen.newIntent(shadowOf(shown.actions[0].actionIntent).savedIntent)

        waitFor { screen.get().isFinishing.takeIf { it } }
        val rating = shadowOf(screen.get()).nextStartedActivity
        assertEquals(RatingActivity::class.java.name, rating.component!!.className)
        assertEquals("yes", rating.getStringExtra("isoutboundrating"))
    }

    /** [view] as it is drawn. */
    private fun looks(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** Whether the icon in the middle of the round [button] stands out from the button around it (18 dp above). */
    private fun iconStandsOut(button: View): Boolean {
        val drawn = looks(button)
        val icon = drawn.getPixel(drawn.width / 2, drawn.height / 2)
        val around = drawn.getPixel(drawn.width / 2, drawn.height / 2 - (18 * button.resources.displayMetrics.density).toInt())
        return androidx.core.graphics.ColorUtils.calculateContrast(icon, around) >= 3.0
    }

    /** Mute, the audio route and the notes panel's call outcome look otherwise once changed; Hold and Notes, each turned on and off again, still show their icons. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCallsControlsShowWhereTheCallStands() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val screen = connectedOutboundCall()
        val mute = screen.findViewById<View>(R.id.fab_mute)!!
        val unmuted = looks(mute)
        mute.performClick()
        assertFalse(unmuted.sameAs(looks(mute)))
        assertTrue(ReflectionHelpers.getField<Call>(screen, "activeCall").isMuted)
        // a phone: the earpiece first, and the speaker picked
        val route = screen.findViewById<View>(R.id.fab_audio_route)!!
        val earpiece = looks(route)
        route.performClick()
        val routes = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        routes.clickOnItem(routes.items.indexOf("Speakerphone"))
        assertFalse(earpiece.sameAs(looks(route)))
        assertTrue(ReflectionHelpers.getField<com.twilio.audioswitch.AudioSwitch>(screen, "audioSwitch").selectedAudioDevice is com.twilio.audioswitch.AudioDevice.Speakerphone)

        val hold = screen.findViewById<View>(R.id.fab_hold)!!
        for (held in listOf(true, false)) {
            hold.performClick()
            waitFor { hold.takeIf { ReflectionHelpers.getField<Boolean>(screen, "onHold") == held && it.isClickable } }
        }
        assertTrue(iconStandsOut(hold))
        val notes = screen.findViewById<View>(R.id.fab_call_panel)!!
        repeat(2) { notes.performClick() }
        assertFalse(screen.findViewById<View>(R.id.settings_panel)!!.isShown)
        assertTrue(iconStandsOut(notes))
        // an outcome picked in the notes panel colours its button
        notes.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val outcome = screen.findViewById<View>(R.id.disposition_button)!!
        val unpicked = looks(outcome)
        outcome.performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().putExtra("keyName", "Interested"))
        assertFalse(unpicked.getPixel(outcome.width / 8, outcome.height / 2) == looks(outcome).getPixel(outcome.width / 8, outcome.height / 2))
    }

    /**
     * A call transferred with notes rings with them open in the notes panel, offering Answer and Decline but
     * no call's controls (Merge there would act on no call), and a tap on Answer still answers it.
     */
    @Test
    fun aCallRingingWithNotesIsAnsweredByItsAnswerButton() {
        // the invite as the voice service hands it over, with the notes the teammate shared
        val invite = Parcel.obtain().run {
            writeString("CAringing1"); writeString("+14155550123"); writeString("client:owner")
            writeInt(1); writeString("notes"); writeString("Wants a quote")
            setDataPosition(0)
            CallInvite.CREATOR.createFromParcel(this)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), OnCallActivityNewPK::class.java)
            .setAction("ACTION_INCOMING_CALL").putExtra("INCOMING_CALL_INVITE", invite).putExtra("NAME_OF_CONTACT", "Carla Customer")
        val screen = Robolectric.buildActivity(OnCallActivityNewPK::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Wants a quote", screen.findViewById<TextView>(R.id.notes_edit)!!.text.toString())
        val controls = listOf(R.id.fab_hang_up, R.id.fab_hold, R.id.fab_keypad, R.id.fab_transfer, R.id.fab_merge, R.id.record_button)
        fun shown() = controls.filter { screen.findViewById<View>(it)!!.isShown }.map { screen.resources.getResourceEntryName(it) }
        assertEquals(emptyList<String>(), shown())

        // a finger where Answer shows, through the window as laid out
        tap(screen.findViewById(R.id.fab_accept_call)!!)

        assertEquals("IN CALL - CONNECTED", screen.findViewById<TextView>(R.id.status_view)!!.text.toString())
        assertFalse(screen.isFinishing)
        assertEquals(listOf("fab_hang_up", "fab_hold", "fab_keypad", "fab_transfer", "fab_merge"), shown())
    }

    /** The rating screen as the call screen starts it, once an incoming call [from] the caller is answered and hung up. */
    private fun ratingAfterAnIncomingCall(from: String): RatingActivity {
        LegacyScreens.registerDevice(server, "owner@example.com")
        val invite = Parcel.obtain().run {
            writeString("CAincoming1"); writeString(from); writeString("client:owner"); writeInt(0)
            setDataPosition(0)
            CallInvite.CREATOR.createFromParcel(this)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), OnCallActivityNewPK::class.java)
            .setAction("ACTION_INCOMING_CALL").putExtra("INCOMING_CALL_INVITE", invite)
        val screen = Robolectric.buildActivity(OnCallActivityNewPK::class.java, intent).setup().get()
        tap(screen.findViewById(R.id.fab_accept_call)!!)
        screen.findViewById<View>(R.id.fab_hang_up)!!.performClick()
        waitFor { screen.isFinishing.takeIf { it } }
        return Robolectric.buildActivity(RatingActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
    }

    /** An incoming call answered and hung up: the rating screen schedules a call back to its caller. */
    @Test
    fun aCallBackIsScheduledToTheCallerOfAnIncomingCall() {
        val rating = ratingAfterAnIncomingCall("+17735550199")
        rating.findViewById<RatingBar>(R.id.rating)!!.rating = 5f
        rating.findViewById<View>(R.id.tv_schedulecall)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_date)!!.setText("2027-03-09")
        dialog.findViewById<EditText>(R.id.et_time)!!.setText("14:05")
        dialog.findViewById<EditText>(R.id.et_notes)!!.setText("Wants a quote")
        dialog.findViewById<View>(R.id.btn_submit)!!.performClick()
        val state = LegacyRoutes.state(server.data)
        val call = waitFor { synchronized(state) { state.scheduled.singleOrNull() } }
        assertEquals(listOf("17735550199", "2027-03-09 14:05", "Wants a quote"), listOf(call.to, call.datetime, call.notes))
    }

    /** After an incoming call, the rating screen's Send SMS, from the number picked, writes to the caller. */
    @Test
    fun aMessageAfterAnIncomingCallGoesToTheCaller() {
        val rating = ratingAfterAnIncomingCall("+13125550147")
        rating.findViewById<View>(R.id.tv_fetchnumbers)!!.performClick()
        val support = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { LegacyScreens.viewWithText(it.window!!.decorView, "Support line")?.parent as View? } }
        support.performClick()

        val composer = Robolectric.buildActivity(ComposesmsAcitvity::class.java, shadowOf(rating).nextStartedActivity).setup().get()
        composer.findViewById<EditText>(R.id.compose_message)!!.setText("Thanks for calling")
        composer.findViewById<View>(R.id.compose_send)!!.performClick()
        waitFor { composer.isFinishing.takeIf { it } }
        val owner = server.data.accountByEmail("owner@example.com")!!
        val conversation = AppData.of(server.data).conversationsOf(owner).single { it.messages.any { m -> m.body == "Thanks for calling" } }
        assertEquals("+13125550147", conversation.clientNumber)
    }

    /** On a phone of 360 x 640 dp, a team of ten more still leaves the typed number and its button within reach in the transfer and merge dialogs. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCallIsTransferredOrMergedToATypedNumberPastALongTeam() {
        com.onesignal.OneSignal.addSubscriptionObserver { }
        shadowOf(Looper.getMainLooper()).idle()
        LegacyScreens.registerDevice(server, "owner@example.com")
        val owner = server.data.accountByEmail("owner@example.com")!!
        for (n in 0..9) server.data.accounts += BackendData.Account("20$n", owner.companyId, "mate$n@example.com", "x", "Mate $n", false, "+1415555030$n", owner.plan, emptyList())
        val screen = connectedOutboundCall()
        /** Opens the dialog by [fab], types [number] and taps [button] where they are drawn. */
        fun typeIn(fab: Int, button: Int, number: String) {
            tap(screen.findViewById(fab)!!)
            val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(button) != null } }
            shadowOf(Looper.getMainLooper()).idle()
            dialog.findViewById<EditText>(R.id.transfer_number_input)!!.setText(number)
            tap(dialog.findViewById(button)!!)
        }

        typeIn(R.id.fab_transfer, R.id.save_transfer_button, "14155550188")
        val state = LegacyRoutes.state(server.data)
        assertEquals("14155550188", waitFor { synchronized(state) { state.calls.values.firstNotNullOfOrNull { it.transferredTo } } })
        typeIn(R.id.fab_merge, R.id.transfer_merge_button, "14155550177")
        assertEquals("Your current call is on hold. Dialing 14155550177", shadowOf(screen.progressDialog).message)
    }

    /** An outbound call transferred to a teammate picked in the list, with notes shared: the rating that follows is an outbound call's. */
    @Test
    fun aTransferredOutboundCallIsRatedAsOutbound() {
        com.onesignal.OneSignal.addSubscriptionObserver { }
        shadowOf(Looper.getMainLooper()).idle()
        LegacyScreens.registerDevice(server, "owner@example.com")
        val screen = connectedOutboundCall()
        screen.findViewById<View>(R.id.fab_transfer)!!.performClick()
        val teammate = waitFor { screen.transferMembers.firstOrNull() }
        val list = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.transfer_members_list)!!
        shadowOf(Looper.getMainLooper()).idle()
        list.getChildAt(0).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.notes_input)!!.setText("Wants a quote")
        sheet.findViewById<View>(R.id.notes_share)!!.performClick()

        waitFor { screen.isFinishing.takeIf { it } }
        val state = LegacyRoutes.state(server.data)
        val call = synchronized(state) { state.calls.values.single { it.transferredTo != null } }
        assertEquals(teammate.hash to "Wants a quote", call.transferredTo to call.transferNotes)
        val rating = shadowOf(screen).nextStartedActivity
        assertEquals(listOf("yes", "Wants a quote"), listOf(rating.getStringExtra("isoutboundrating"), rating.getStringExtra("callnotes")))
    }

    /** The callers-in-queue page asks whether the agent is on a call: so while this screen holds one, and not once it hangs up. */
    @Test
    fun theQueueScreenKnowsWhileTheAgentIsOnACall() {
        val screen = connectedOutboundCall()
        val queue = Robolectric.buildActivity(CallersInQueueActivity::class.java).setup().get()
        val page = shadowOf(queue.findViewById<WebView>(R.id.queue_webview)!!).getJavascriptInterface("queueScreen")
        val onCall = page.javaClass.getMethod("getOnCallStatus")
        assertEquals(true, onCall.invoke(page))

        screen.findViewById<View>(R.id.fab_hang_up)!!.performClick()
        waitFor { onCall.invoke(page).takeIf { it == false } }
    }

    /** Merge lists the teammates with their availability; merging one holds the call and says whom it dials. */
    @Test
    fun theMergeSaysWhomItDials() {
        // The screen asks for the team as the device that the push service subscribed.
        com.onesignal.OneSignal.addSubscriptionObserver { }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        LegacyScreens.registerDevice(server, "owner@example.com")
        val owner = server.data.accountByEmail("owner@example.com")!!
        val away = server.data.accounts.first { it.companyId == owner.companyId && it !== owner }
        AppData.of(server.data).availabilityOf(away).available = false
        val screen = connectedOutboundCall()
        screen.findViewById<View>(R.id.fab_merge)!!.performClick()
        val teammate = waitFor { screen.transferMembers.firstOrNull() }
        assertEquals(away.name to "Unavailable", teammate.name to teammate.availability)
        screen.initiateMerge(teammate.hash, teammate.type, teammate.name, teammate.number)
        assertEquals("Your current call is on hold. Dialing " + teammate.name, shadowOf(screen.progressDialog).message)
        val state = LegacyRoutes.state(server.data)
        waitFor { synchronized(state) { state.calls.values.firstOrNull { teammate.hash in it.merged } } }
    }

    @Test
    fun theOngoingCallNotificationReachesTheScreenThatHoldsTheCall() {
        // its tap and End call open this screen by plain intents, which come to onNewIntent of the
        // screen on top only when it is single-top (else a second, idle call screen opens)
        val app = RuntimeEnvironment.getApplication()
        val screen = app.packageManager.getActivityInfo(ComponentName(app, OnCallActivityNewPK::class.java), 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, screen.launchMode)
    }

    @Test
    fun theScreenOffAtTheEarAndDoNotDisturbDuringTheCallAreDeclared() {
        // the proximity lock's acquire() throws (caught, so the screen stays on) and the Do Not
        // Disturb access page never lists the app unless the manifest asks for both
        val app = RuntimeEnvironment.getApplication()
        val asked = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList()
        assertTrue(asked.containsAll(listOf(Manifest.permission.WAKE_LOCK, Manifest.permission.ACCESS_NOTIFICATION_POLICY)))
    }
}
