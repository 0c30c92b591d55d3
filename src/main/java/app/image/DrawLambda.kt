package app.image

import A0.l
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Rect
import app.viewhierarchy.ViewRegion
import b1.b_2
import b1.q_2
import app.ui.compose3.G_2
import java.util.ArrayList
import z0.c_2
import libnames.*

/**
 * The kind value picks the branch: 0 draws a rect onto a CaptureTask canvas, 1 adds a region to a
 * list, and any other value adds a text selection path.
 */
class DrawLambda(
    private val target: Any?,
    private val left: Int,
    private val top: Int,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * This constructor selects the selection-path branch, kind 2, where left and top are character
     * offsets.
     */
    constructor(path: l, left: Int, top: Int) : this(path, left, top, 2)

    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val input = it as Rect
                // Shifting by the left and top offset moves the rect, so the passed-in Rect is
                // changed in place.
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
                val selection = it as q_2
                val paragraph = selection.a()
                // Here left and top become the selection start and end, mapped through
                // selection.c.
                val start = selection.c(left)
                val end = selection.c(top)
                val textParagraph = paragraph as b_2
                val text = textParagraph.d
                // The range must satisfy 0 <= start <= end <= text.length; for example start 2 and
                // end 5 on a 4-character text throws.
                if (start < 0 || start > end || end > text.length) require(false) {
                    "start($start) or end($end) is out of range [0..${text.length}], or start > end!"
                }
                val path = Path()
                val textLayout = textParagraph.c
                val layout = textLayout.f
                layout.getSelectionPath(start, end, path)
                val padding = textLayout.h
                // The path moves down by the top padding h so it matches the drawn text position.
                if (padding != 0 && !path.isEmpty) {
                    path.offset(0f, padding.toFloat())
                }
                val from = G_2.q(0f, selection.e)
                val matrix = Matrix()
                matrix.setTranslate(c_2.e(from), c_2.f(from))
                path.transform(matrix)
                val wrapper = target as l
                wrapper.a.addPath(path, c_2.e(0L), c_2.f(0L))
            }
        }
        return Unit
    }
}
