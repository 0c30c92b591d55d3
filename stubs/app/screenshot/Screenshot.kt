// Plain stand-in: a captured screenshot as app.ui.attach.WireframeListener receives it (from a
// session-recording SDK, Smartlook, not served).
package app.screenshot

import android.graphics.Bitmap

class Screenshot(@JvmField val bitmap: Bitmap, @JvmField val time: Long)
