// Plain stand-in: the per-frame statistics of the wireframe capture that app.util.CommonUtils
// copies from a session-recording SDK (Smartlook, not served), as app.ui.attach.WireframeListener
// receives them.
package app.wireframe

data class WireframeMetrics(
    val frameStartMillis: Float,
    val totalFrames: Int,
    val frameTimeMillis: Float,
    val totalSkeletonBytes: Int,
    val frameSkeletonMillis: Float,
    val pendingFrames: Int,
    val averageNodeMillis: Float,
    val maxTreeDepth: Int,
    val minTreeDepth: Int
)
