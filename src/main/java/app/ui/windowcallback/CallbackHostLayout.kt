/*
 * A FrameLayout that sends its key and touch dispatch to an assigned Window.Callback. The
 * superDispatch methods let that callback fall back to the plain FrameLayout dispatch without
 * calling back into itself. callback must be set before the first event, or lateinit throws.
 */
package app.ui.windowcallback

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window
import android.widget.FrameLayout

internal class CallbackHostLayout(context : Context) : FrameLayout(context) {
    lateinit var callback : Window.Callback
    override fun dispatchKeyEvent(event : KeyEvent) : Boolean {
        return callback.dispatchKeyEvent(event)
    }
    override fun dispatchTouchEvent(event : MotionEvent) : Boolean {
        return callback.dispatchTouchEvent(event)
    }
    /**
     * CallbackWrapper in its default mode calls these, which ends the layout-to-wrapper-to-layout
     * loop.
     */
    fun superDispatchKeyEvent(event : KeyEvent) : Boolean {
        return super.dispatchKeyEvent(event)
    }
    fun superDispatchTouchEvent(event : MotionEvent) : Boolean {
        return super.dispatchTouchEvent(event)
    }
}
