package app.image

import android.view.SurfaceView

/** What the capture asks of a SurfaceView, whose content is drawn outside its window. */
object SurfaceViewUtils {
    /**
     * A surface put on top of its window (setZOrderOnTop) covers the window's own drawing; any
     * other surface lies behind the window, seen through a hole in it.
     */
    @JvmStatic
    fun isOverlaySurface(view: SurfaceView): Boolean = view.isZOrderedOnTop
}
