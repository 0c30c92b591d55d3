// Plain stand-in: the order that app.util.CommonUtils sorts the secondary wireframe extractors in
// (ClearCacheLambda(6), a made-up name shared with the capture task's lambdas): higher priority first.
package app.image

import app.qualenex.WireframeExtractor

fun ClearCacheLambda(@Suppress("UNUSED_PARAMETER") kind: Int): Comparator<WireframeExtractor> =
    compareByDescending { it.priority }
