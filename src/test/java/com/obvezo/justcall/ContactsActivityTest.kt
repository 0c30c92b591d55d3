package com.obvezo.justcall

import android.view.View
import backend.BackendServer
import com.obvezo.justcall.LegacyScreens.viewWithText
import com.obvezo.justcall.LegacyScreens.waitFor
import common.SessionPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContactsActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start().pointApp()
        LegacyScreens.registerDevice(server, "owner@example.com")
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun messagingAContactAsksForTheNumberToSendFromAndOpensTheComposer() {
        val contacts = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        val pager = contacts.findViewById<View>(R.id.viewpager)!!
        val carla = waitFor { viewWithText(pager, "Carla Customer")?.parent as View? }

        viewWithText(carla, "SMS")!!.performClick()
        val support = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { viewWithText(it.window!!.decorView, "Support line")?.parent as View? } }
        support.performClick()

        val composer = shadowOf(contacts).nextStartedActivity
        assertEquals(ComposesmsAcitvity::class.java.name, composer.component!!.className)
        assertEquals("+14155550123", composer.getStringExtra("tocompose"))
        assertEquals("+14155550102", SessionPrefs.getUserPhone(contacts))
    }
}
