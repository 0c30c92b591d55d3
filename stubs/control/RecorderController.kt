// Plain stand-in: the recorder of a session-recording SDK (Smartlook, not served) that
// app.util.CommonUtils asks for the next frame; it counts the requests (nothing is recorded).
package control

import core.RecorderState

class RecorderController {
    @JvmField
    val state: Any = RecorderState()

    @Volatile
    var framesRequested: Int = 0
        private set

    fun scheduleNext() {
        framesRequested++
    }
}
