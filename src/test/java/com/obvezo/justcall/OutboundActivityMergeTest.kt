package com.obvezo.justcall

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.LegacyRoutes
import com.obvezo.justcall.LegacyScreens.tap
import com.obvezo.justcall.LegacyScreens.turn
import com.obvezo.justcall.LegacyScreens.waitFor
import com.twilio.voice.Call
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class OutboundActivityMergeTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start().pointApp()
        val owner = server.data.accountByEmail("owner@example.com")!!
        SessionPrefs.setSessionPart0(RuntimeEnvironment.getApplication(), owner.hash)
    }

    @After
    fun stopBackend() = server.close()

    /** The call screen hands its call over when the agent adds a teammate to it. */
    private fun mergeScreen(): OutboundActivityMerge = mergeController().get()

    private fun mergeController(): ActivityController<OutboundActivityMerge> {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val intent = Intent(RuntimeEnvironment.getApplication(), OutboundActivityMerge::class.java)
            .putExtra("token", "voice-token").putExtra("sidmain", "CAmain").putExtra("name", "Team Mate")
            .putExtra("phone", "+14155550199").putExtra("memberhash", owner.hash).putExtra("mergeType", "Team")
            .putExtra("balance", "25.00").putExtra("holdname", "Carla Customer")
        return Robolectric.buildActivity(OutboundActivityMerge::class.java, intent).setup()
    }

    /** Turned while it dials the teammate, the screen keeps its leg: not hung up and the teammate dialled again. */
    @Test
    fun aTurnedMergeScreenKeepsItsLeg() {
        val screen = mergeController()
        val leg = ReflectionHelpers.getField<Call>(screen.get(), "activeCall")
        turn(screen)
        assertSame(leg, ReflectionHelpers.getField<Call>(screen.get(), "activeCall"))
        assertFalse(screen.get().isFinishing)
    }

    @Test
    fun mergingJoinsTheSecondLegToTheFirstCall() {
        val screen = mergeScreen()

        val merge = screen.findViewById<View>(R.id.merge_button)!!
        waitFor { merge.takeIf { it.visibility == View.VISIBLE && it.isEnabled } }
        merge.performClick()

        val state = LegacyRoutes.state(server.data)
        val merged = waitFor { synchronized(state) { state.calls["CAmain"]?.merged?.toList() } }
        assertEquals(1, merged.size)
    }

    /** A second leg that the voice service first reports queued, as a new call is, offers Merge once it is answered. */
    @Test
    fun aLegFirstReportedQueuedOffersMergeOnceAnswered() {
        // the screen's asks at its start find the leg queued; then the teammate answers
        val answered = AtomicBoolean()
        server.route("/voice-tools/v1/call/status") {
            BackendServer.Reply(200, "text/plain", (if (answered.get()) "In-progress" else "queued").toByteArray())
        }
        val controller = mergeController()
        val screen = controller.get()
        val status = screen.findViewById<TextView>(R.id.status)!!
        waitFor { status.text.toString().takeIf { it == "queued" } }
        answered.set(true)
        // five seconds on, the screen asks again every second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { status.text.toString().takeIf { it == "In-progress" } }
        assertTrue(screen.findViewById<View>(R.id.merge_button)!!.isShown)
        // closed, it stops asking (its timer would ask the next tests' backends, its failure landing in their start)
        controller.pause().stop().destroy()
    }

    /** Hung up at once, before its regular status asks were to start (five seconds in), the screen does not fall over when that time comes. */
    @Test
    fun aLegHungUpAtOnceOutlastsThePollingStart() {
        val controller = mergeController()
        controller.get().findViewById<View>(R.id.hangup_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        controller.pause().stop().destroy()
    }

    /** Mute and Speaker each look otherwise once turned on, and mute the call and turn the speaker on. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun muteAndSpeakerShowWhetherTheyAreOn() {
        val screen = mergeScreen()
        for (id in listOf(R.id.muteButton, R.id.speakerButton)) {
            val button = screen.findViewById<View>(id)!!
            fun looks() = Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888).also { button.draw(Canvas(it)) }
            val off = looks()
            button.performClick()
            assertFalse(off.sameAs(looks()))
        }
        assertTrue(ReflectionHelpers.getField<Call>(screen, "activeCall").isMuted)
        assertTrue(screen.getSystemService(android.media.AudioManager::class.java).isSpeakerphoneOn)
    }

    /** In landscape (891 x 411 dp), the hang-up, scrolled to, shows whole and takes a finger: the answered leg, not merged, is given up. */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHangUpIsWithinReachInLandscape() {
        val screen = mergeScreen()
        val merge = screen.findViewById<View>(R.id.merge_button)!!
        waitFor { merge.takeIf { it.visibility == View.VISIBLE && it.isEnabled } }
        val hangUp = screen.findViewById<View>(R.id.hangup_button)!!
        hangUp.requestRectangleOnScreen(Rect(0, 0, hangUp.width, hangUp.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = Rect().also { hangUp.getGlobalVisibleRect(it) }
        // at least the 48 dp a finger needs
        assertTrue(shown.toString(), shown.height() >= 48 * screen.resources.displayMetrics.density)
        tap(hangUp)

        val state = LegacyRoutes.state(server.data)
        waitFor { synchronized(state) { state.calls.values.firstOrNull { it.mergeResult == "fail" } } }
    }
}
