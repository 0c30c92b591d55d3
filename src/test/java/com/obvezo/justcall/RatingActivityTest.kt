package com.obvezo.justcall

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import backend.BackendServer
import backend.LegacyRoutes
import com.obvezo.justcall.LegacyScreens.tap
import com.obvezo.justcall.LegacyScreens.waitFor
import common.SessionPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RatingActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start().pointApp()
        val owner = server.data.accountByEmail("owner@example.com")!!
        SessionPrefs.setSessionPart0(RuntimeEnvironment.getApplication(), owner.hash)
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun submittingARatingSavesItOnTheCall() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val log = LegacyRoutes.state(server.data).callLogs[owner.userId]!!.first()
        // the call screen opens the rating screen once an outbound call ends
        val intent = Intent(RuntimeEnvironment.getApplication(), RatingActivity::class.java)
            .putExtra("currentOutgoingcallSid", log.callSid).putExtra("isoutboundrating", "yes")
            .putExtra("clientnumber", log.number).putExtra("callnotes", "Wants a quote")
        val rating = Robolectric.buildActivity(RatingActivity::class.java, intent).setup().get()

        rating.findViewById<RatingBar>(R.id.rating)!!.rating = 4f
        // Notes replaces the rating part; the outcome can still be picked, and the notes' Submit sends all.
        rating.findViewById<android.view.View>(R.id.tv_tabnotes)!!.performClick()
        assertTrue(rating.findViewById<android.view.View>(R.id.btn_outcome)!!.isShown)
        rating.findViewById<EditText>(R.id.et_callnotes)!!.append(" by Friday")
        rating.findViewById<android.view.View>(R.id.notes_submit)!!.performClick()

        waitFor { rating.isFinishing.takeIf { it } }
        synchronized(LegacyRoutes.state(server.data)) {
            assertEquals("4.0", log.rating)
            assertEquals("Wants a quote by Friday", log.notes)
            // no outcome was picked, so the button's placeholder is not sent as one
            assertEquals("", log.disposition)
        }
    }

    /**
     * On a phone of 360 x 640 dp, "Schedule a call" opens a dialog wide enough to show the picked
     * date and time and its buttons' labels, and a finger on Schedule schedules the call.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCallIsScheduledFromTheRatingScreenOnASmallPhone() {
        LegacyScreens.registerDevice(server, "owner@example.com")
        val intent = Intent(RuntimeEnvironment.getApplication(), RatingActivity::class.java)
            .putExtra("currentOutgoingcallSid", "CA100101").putExtra("isoutboundrating", "yes").putExtra("clientnumber", "+14155550123")
        val rating = Robolectric.buildActivity(RatingActivity::class.java, intent).setup().get()
        tap(rating.findViewById(R.id.tv_schedulecall)!!)
        val dialog = ShadowDialog.getLatestDialog()
        // as the date and time pickers fill them
        dialog.findViewById<EditText>(R.id.et_date)!!.setText("2030-01-15")
        dialog.findViewById<EditText>(R.id.et_time)!!.setText("09:30")
        shadowOf(Looper.getMainLooper()).idle()

        val shown = listOf(R.id.et_date, R.id.et_time, R.id.btn_cancel, R.id.btn_submit).map { dialog.findViewById<TextView>(it)!! }
        assertEquals(listOf(1, 1, 1, 1), shown.map { it.lineCount })
        tap(dialog.findViewById<Button>(R.id.btn_submit)!!)
        val state = LegacyRoutes.state(server.data)
        val call = waitFor { synchronized(state) { state.scheduled.singleOrNull() } }
        assertEquals("14155550123" to "2030-01-15 09:30", call.to to call.datetime)
    }

    /** In landscape (891 x 411 dp), the rating part's Submit, scrolled to, takes a finger and saves the rating with the outcome picked. */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRatingsSubmitIsWithinReachInLandscape() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val log = LegacyRoutes.state(server.data).callLogs[owner.userId]!!.first()
        val intent = Intent(RuntimeEnvironment.getApplication(), RatingActivity::class.java)
            .putExtra("currentOutgoingcallSid", log.callSid).putExtra("isoutboundrating", "yes").putExtra("clientnumber", log.number)
        val rating = Robolectric.buildActivity(RatingActivity::class.java, intent).setup().get()
        rating.findViewById<RatingBar>(R.id.rating)!!.rating = 3f
        rating.findViewById<View>(R.id.btn_outcome)!!.performClick()
        shadowOf(rating).receiveResult(shadowOf(rating).nextStartedActivity, android.app.Activity.RESULT_OK, Intent().putExtra("keyName", "Interested: Call back later"))
        val submit = rating.findViewById<View>(R.id.rating_submit)!!
        // as a person's scroll brings it on the screen
        submit.requestRectangleOnScreen(Rect(0, 0, submit.width, submit.height), true)
        tap(submit)

        waitFor { rating.isFinishing.takeIf { it } }
        assertEquals("3.0" to "Interested: Call back later", synchronized(LegacyRoutes.state(server.data)) { log.rating to log.disposition })
    }
}
