package com.obvezo.justcall

import android.content.Intent
import android.view.View
import backend.BackendServer
import backend.LegacyRoutes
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

    @Test
    fun mergingJoinsTheSecondLegToTheFirstCall() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        // the call screen hands its call over when the agent adds a teammate to it
        val intent = Intent(RuntimeEnvironment.getApplication(), OutboundActivityMerge::class.java)
            .putExtra("token", "voice-token").putExtra("sidmain", "CAmain").putExtra("name", "Team Mate")
            .putExtra("phone", "+14155550199").putExtra("memberhash", owner.hash).putExtra("mergeType", "Team")
            .putExtra("balance", "25.00").putExtra("holdname", "Carla Customer")
        val screen = Robolectric.buildActivity(OutboundActivityMerge::class.java, intent).setup().get()

        val merge = screen.findViewById<View>(R.id.merge_button)!!
        waitFor { merge.takeIf { it.visibility == View.VISIBLE && it.isEnabled } }
        merge.performClick()

        val state = LegacyRoutes.state(server.data)
        val merged = waitFor { synchronized(state) { state.calls["CAmain"]?.merged?.toList() } }
        assertEquals(1, merged.size)
    }
}
