package com.obvezo.justcall

import android.content.Intent
import android.widget.EditText
import android.widget.RatingBar
import backend.BackendServer
import backend.LegacyRoutes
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
}
