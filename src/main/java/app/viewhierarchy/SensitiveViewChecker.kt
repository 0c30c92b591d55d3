package app.viewhierarchy

import android.view.View

/** Tells whether a captured view shows what must not be recorded (its skeletons are masked). */
interface SensitiveViewChecker {
    fun isViewSensitive(view: View): Boolean
}
