// Library-name alias for Kotlin users: Compose UI graphics' Canvas (1.7.6); clipRect with the clip
// operation as its int value (0 difference, 1 intersect).
package app.graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp

typealias Canvas2 = Canvas

fun Canvas.clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
