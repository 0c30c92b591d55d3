// Plain stand-in: the recording host of the capture viewport (app.qualenex.ViewportState) that
// app.util.CommonUtils copies from a session-recording SDK (Smartlook, not served): the frames of
// the screenshot sequence and the recorder that asks for the next frame.
package app.core

import app.viewhierarchy.Frame
import control.RecorderController

class ViewHost {
    @JvmField
    var firstFrame: Frame? = null

    @JvmField
    var secondFrame: Frame? = null

    @JvmField
    var latestFrame: Frame? = null

    @JvmField
    var controller: Any? = RecorderController()
}
