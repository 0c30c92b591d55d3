package com.obvezo.justcall

import android.app.Activity
import android.view.View
import backend.BackendServer
import com.obvezo.justcall.LegacyScreens.viewWithText
import com.obvezo.justcall.LegacyScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickContactActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start().pointApp()
        LegacyScreens.registerDevice(server, "owner@example.com")
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun pickingAContactReturnsItsNumber() {
        val picker = Robolectric.buildActivity(PickContactActivity::class.java).setup().get()
        val list = picker.findViewById<View>(R.id.contactsRecyclerView)!!

        val row = waitFor { viewWithText(list, "Ben Buyer")?.parent as View? }
        row.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("+14155550124", shadowOf(picker).resultIntent.getStringExtra("result"))
    }
}
