// Plain stand-in: a made-up name of app.util.CommonUtils, told of changes to the capture viewport.
package menu

import app.qualenex.ViewportState

interface StateHandler {
    fun onStateChanged(state: ViewportState, changed: Boolean)

    fun shouldSkip(state: ViewportState): Boolean
}
