/*
 * Robolectric tests of the call log screen, each run against a fresh local backend with the
 * owner's device registered before any activity is built. One test waits for a call loaded into
 * the pager, taps it and reads the intent that opens its details. The other opens the SMS number
 * chooser, recreates the activity and checks that the dialog comes back still listing its number.
 */
package com.obvezo.justcall

import android.view.View
import backend.BackendServer
import com.obvezo.justcall.LegacyScreens.viewWithText
import com.obvezo.justcall.LegacyScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CallLogsActivityNewTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // Each test gets its own server, closed in stopBackend, so no data carries over between
        // tests.
        server = BackendServer.start().pointApp()
        // This runs before any buildActivity, because setup() already runs the screen's start.
        LegacyScreens.registerDevice(server, "owner@example.com")
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun tappingACallOpensItsDetails() {
        val logs = Robolectric.buildActivity(CallLogsActivityNew::class.java).setup().get()
        val pager = logs.findViewById<View>(R.id.viewpager)!!

        // waitFor keeps polling until the loaded row shows the name; the text sits in a child
        // view, so its parent is the row that takes the click.
        val call = waitFor { viewWithText(pager, "Carla Customer")?.parent as View? }
        call.performClick()

        // Robolectric records the started activity instead of launching it, so the intent can be
        // read back here.
        val details = shadowOf(logs).nextStartedActivity
        assertEquals(CallDetailsNew::class.java.name, details.component!!.className)
        assertEquals("CA100101", details.getStringExtra("callsid"))
    }

    @Test
    fun numberChooserSurvivesRecreation() {
        val controller = Robolectric.buildActivity(CallLogsActivityNew::class.java).setup()
        // The chooser shows this entry as friendly_name and phone joined by two spaces, which is
        // the text looked up in the check at the end.
        val number = JSONObject().put("friendly_name", "Sales").put("phone", "+14155550100").put("mms", 1)
        controller.get().showSmsNumberOption(JSONArray().put(number))
        shadowOf(controller.get()).clickMenuItem(R.id.menu_show_number_dialog)
        // This runs the posted menu work so the dialog exists before recreation.
        ShadowLooper.idleMainLooper()

        // recreate destroys and rebuilds the activity; single() fails if the dialog was lost or
        // added twice.
        controller.recreate()
        ShadowLooper.idleMainLooper()

        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<common.NumberChooserDialog>().single()
        assertNotNull(viewWithText(dialog.requireDialog().window!!.decorView, "Sales  +14155550100"))
    }
}
