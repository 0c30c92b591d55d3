/*
 * Groups three per-item callbacks in one class, picked by kind. Kind 0 shifts a Rect by (left,
 * top) and draws it on the CaptureTask's canvas with its paint. Kind 1 shifts a ViewRegion's
 * bounds the same way and appends the region to a list. Any other kind adds a paragraph's path to
 * a Path, and there left and top are the range's start and end, not an offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image

import android.graphics.Rect
import app.viewhierarchy.ViewRegion
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.ParagraphInfo
import java.util.ArrayList
import libnames.*

class DrawLambda(
    private val target: Any?,
    private val left: Int,
    private val top: Int,
    private val kind: Int
) : (Any?) -> Any? {

    // Kind 2 falls into the else branch, so a callback built this way always adds paragraph paths.
    constructor(path: Path, left: Int, top: Int) : this(path, left, top, 2)

    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                // The Rect passed in is offset in place, so the caller's own object changes.
                val input = it as Rect
                input.offset(left, top)
                val task = target as CaptureTask
                task.canvas.drawRect(input, task.paint)
            }
            1 -> {
                val input = it as ViewRegion
                input.bounds.offset(left, top)
                val rects = target as ArrayList<ViewRegion>
                rects.add(input)
            }
            else -> {
                // MultiParagraph.getPathForRange's step for one paragraph: the paragraph's path for
                // the range mapped to its local offsets, moved down to the paragraph's top.
                val selection = it as ParagraphInfo
                val wrapper = target as Path
                with(selection) {
                    wrapper.addPath(paragraph.getPathForRange(left.toLocalIndex(), top.toLocalIndex()).toGlobal(), Offset.Zero)
                }
            }
        }
        return Unit
    }
}
