/*
 * Robolectric tests of the call outcome screen. Each test waits for a row loaded from the local
 * backend, taps it, and reads the result the activity sets for its caller. The default list
 * returns the outcome as heading and label joined, as in "Interested: Call back later", under
 * keyName. With isHubspotDisposition set, a second list returns the id and label as two separate
 * extras.
 */
package com.obvezo.justcall

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.obvezo.justcall.LegacyScreens.waitFor
import common.SessionPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallOutcomesTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start().pointApp()
        // The registered device's hash is stored in the session prefs before the activity is
        // built, since setup() already starts the screen.
        SessionPrefs.setSessionPart0(RuntimeEnvironment.getApplication(), LegacyScreens.registerDevice(server, "owner@example.com").hash)
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun choosingAnOutcomeReturnsItWithItsHeading() {
        val activity = Robolectric.buildActivity(CallOutcomes::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.dispositionsRecycler)!!
        // Rows are the recycler's TextView children; waitFor polls until the fetched list has
        // bound the wanted row.
        val row = waitFor { list.rows().firstOrNull { (it as? TextView)?.text == "Call back later" } }

        row.performClick()

        // The shadow exposes the result code and intent the tap set, without the activity having
        // to finish first.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Interested: Call back later", shadowOf(activity).resultIntent.getStringExtra("keyName"))
    }

    @Test
    fun choosingAHubspotDispositionReturnsItsIdAndLabel() {
        // The extra on the starting intent switches the screen to the other list, which has its
        // own recycler.
        val intent = Intent(RuntimeEnvironment.getApplication(), CallOutcomes::class.java).putExtra("isHubspotDisposition", true)
        val activity = Robolectric.buildActivity(CallOutcomes::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview_hubspot_list)!!
        val row = waitFor { list.rows().firstOrNull { (it as? TextView)?.text == "No answer" } }

        row.performClick()

        val result = shadowOf(activity).resultIntent
        // Comparing pairs checks both extras in one assertion, and a failure shows both values.
        assertEquals("hs-3" to "No answer", result.getStringExtra("hubspot_disposition_id") to result.getStringExtra("hubspot_disposition_label"))
    }

    /**
     * childCount covers only the views currently laid out, not every adapter item, so a row off
     * the screen would not be found.
     */
    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }
}
