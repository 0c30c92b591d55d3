/*
 * Reruns CallbackInjector.installCallbacks on its root view every frame, reposting itself until
 * the view's parent becomes null.
 */
package app.ui.windowcallback

import android.view.Choreographer
import android.view.View

internal class AttachedViewFrameCallback(
    private val rootView : View,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos : Long) {
        if(rootView.parent == null)
            return
        Choreographer.getInstance().postFrameCallback(this)
        CallbackInjector.installCallbacks(rootView)
    }
}
