package com.obvezo.justcall

import android.content.res.Configuration
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendData
import backend.BackendServer
import backend.LegacyRoutes
import com.onesignal.OneSignal
import common.ActivityTracker
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the older screens' tests share: a device the dashboard has registered, and waiting for answers. */
object LegacyScreens {
    /**
     * Registers this device's push id for [email] as the dashboard does, and gives it to the screens
     * (the id the push service gave, once an earlier screen subscribed; the screens read it on resume).
     */
    fun registerDevice(server: BackendServer, email: String): BackendData.Account {
        val account = server.data.accountByEmail(email)!!
        val state = LegacyRoutes.state(server.data)
        val id = OneSignal.getDeviceState().userId ?: "device-1"
        synchronized(state) { state.players[id] = account }
        ActivityTracker.playerId = id
        return account
    }

    /** Runs the main looper until [find] gives something, while the backend answers. */
    fun <T : Any> waitFor(find: () -> T?): T {
        val until = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown in time")
    }

    /** A finger down and up at the middle of [view] as its window draws it. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.rootView.dispatchTouchEvent(
            MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Turns [screen]'s phone to landscape, as a user does, and lets the main looper run. */
    fun turn(screen: ActivityController<*>) {
        screen.configurationChange(Configuration(screen.get().resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE; screenWidthDp = 800; screenHeightDp = 400
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The first view under [root] that shows [text]. */
    fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
