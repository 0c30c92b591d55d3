package com.obvezo.justcall

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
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
class CallOutcomesTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start().pointApp()
        LegacyScreens.registerDevice(server, "owner@example.com")
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun choosingAnOutcomeReturnsItWithItsHeading() {
        val activity = Robolectric.buildActivity(CallOutcomes::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.dispositionsRecycler)!!
        val row = waitFor { list.rows().firstOrNull { (it as? TextView)?.text == "Call back later" } }

        row.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Interested: Call back later", shadowOf(activity).resultIntent.getStringExtra("keyName"))
    }

    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }
}
