/*
 * Robolectric tests of how the app handles a OneSignal push about the owner's call queue. Before
 * each test, a fresh backend starts and the owner's hash is stored as the session. The queue
 * notification style is set, and the app's manifest metadata is edited so OneSignal hands pushes
 * to OneSignalBackground. Each test puts callers in the backend's queue and feeds a push payload
 * to PushReceiver. It then reads notification 10241 and the shadow vibrator.
 */
package com.obvezo.justcall

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import backend.BackendServer
import backend.LegacyRoutes
import com.obvezo.justcall.LegacyScreens.waitFor
import com.onesignal.PushReceiver
import common.SessionPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OneSignalBackgroundTest {
    /**
     * Set anew in startBackend before every test and closed in stopBackend, so no test sees
     * another's data.
     */
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start().pointApp()
        val app = RuntimeEnvironment.getApplication()
        val owner = server.data.accountByEmail("owner@example.com")!!
        // Makes the owner's account the signed-in one, whose queue the tests fill under
        // owner.userId.
        SessionPrefs.setSessionPart0(app, owner.hash)
        SessionPrefs.setQueueNotificationStyle(app, 1)
        // this version's manifest names OneSignalBackground as the push handler
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
            .putString("com.onesignal.NotificationServiceExtension", OneSignalBackground::class.java.name)
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun aQueuePushShowsHowManyCallersWait() {
        val app = RuntimeEnvironment.getApplication()
        val owner = server.data.accountByEmail("owner@example.com")!!
        val state = LegacyRoutes.state(server.data)
        // The backend state is shared with the server's threads, so every read and write of it
        // holds the state's lock.
        synchronized(state) { state.queue[owner.userId] = mutableListOf("+14155550123", "+14155550124") }

        // The push's title and body are empty, so the count in the expected text can only come
        // from the two callers put in the backend's queue.
        val push = """{"title":"","body":"","additionalData":{"view":"callers_in_queue","queue_status_type":"enter"}}"""
        PushReceiver().onReceive(app, Intent().putExtra("payload", push))

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The push may be handled off the test thread, so the test waits for the notification
        // rather than reading it at once.
        val shown = waitFor { manager.getNotification(10241) }
        assertEquals("You have 2 callers in queue.", shadowOf(shown).contentText.toString())
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(CallersInQueueActivity::class.java.name, open.component!!.className)
    }

    /**
     * A run of queue pushes ("enter") vibrates once, as the handler that OneSignal keeps for the
     * process remembers; once the queue has emptied, the next run vibrates again.
     */
    @Test
    fun aRunOfQueuePushesVibratesOnce() {
        val app = RuntimeEnvironment.getApplication()
        val owner = server.data.accountByEmail("owner@example.com")!!
        val state = LegacyRoutes.state(server.data)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val vibrator = app.getSystemService(Vibrator::class.java)
        // Fills the queue, sends a push with the given queue_status_type, and waits until shown()
        // holds.
        fun queuePush(callers: List<String>, status: String, shown: () -> Boolean) {
            synchronized(state) { state.queue[owner.userId] = callers.toMutableList() }
            val push = """{"title":"","body":"","additionalData":{"view":"callers_in_queue","queue_status_type":"$status"}}"""
            PushReceiver().onReceive(app, Intent().putExtra("payload", push))
            // takeIf turns false into null, so the wait lasts until the condition is true.
            waitFor { shown().takeIf { it } }
        }
        // Yields false when no notification 10241 is posted, not only when its text differs.
        fun says(text: String) = manager.getNotification(10241)?.let { shadowOf(it).contentText.toString() } == text

        queuePush(listOf("+14155550123"), "enter") { says("You have 1 caller in queue.") }
        // The exit push with an empty queue must remove the notification, which ends the first
        // run.
        queuePush(emptyList(), "exit") { manager.getNotification(10241) == null }

        // Stops any vibration left from the first run, so the check below sees only what the new
        // run's first push does.
        vibrator.cancel()
        queuePush(listOf("+14155550123", "+14155550124"), "enter") { says("You have 2 callers in queue.") }
        assertTrue(shadowOf(vibrator).isVibrating)
        // Cleared again, so a vibration after the third push could only come from that push, which
        // belongs to the same run and must stay silent.
        vibrator.cancel()
        queuePush(listOf("+14155550123", "+14155550124", "+14155550125"), "enter") { says("You have 3 callers in queue.") }
        assertFalse(shadowOf(vibrator).isVibrating)
    }
}
