// Plain stand-in: the session-wide state of the wireframe capture that app.util.CommonUtils copies
// from a session-recording SDK (Smartlook, not served). Capture stays off (CaptureMode.NONE) until
// something sets a mode and a context; nothing here records or uploads.
package session

import android.content.Context
import app.core.ViewHost
import app.qualenex.ViewportState
import app.ui.attach.CaptureMode
import app.ui.attach.MaskProvider
import app.ui.attach.WireframeListener
import app.viewhierarchy.Frame
import capture.CaptureTask
import java.util.concurrent.CopyOnWriteArrayList

object WireframeSession {
    @JvmField
    @Volatile
    var mode: CaptureMode = CaptureMode.NONE

    @JvmField
    var context: Context? = null

    @JvmField
    val viewport: ViewportState = ViewportState(ViewHost())

    @JvmField
    val captureTask: CaptureTask = CaptureTask()

    @JvmField
    val state: SessionState = SessionState()

    @JvmField
    var frameSink: FrameSink = FrameSink()

    @JvmField
    val listeners: MutableList<WireframeListener> = CopyOnWriteArrayList()

    @JvmField
    var maskProvider: MaskProvider? = null
}

/** Whether a capture is under way. */
class SessionState {
    @JvmField
    @Volatile
    var active: Boolean = false
}

/** Where captured frames go: this stand-in keeps the last one sent. */
open class FrameSink {
    @Volatile
    var lastFrame: Frame? = null
        private set

    open fun send(frame: Frame, fromRight: Boolean) {
        lastFrame = frame
    }
}
