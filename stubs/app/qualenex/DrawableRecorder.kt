// Plain stand-in: the recording canvas of the wireframe capture that the view mappers
// (app/skeleton, app/qualenex) copy from a session-recording SDK (Smartlook, not served). What is
// drawn on it is not painted: each shape, bitmap and run of text becomes a skeleton (its bounds
// through the canvas matrix, the paint's effective colour), kept until the caller clears them.
package app.qualenex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import app.ui4.ColorGrid
import app.viewhierarchy.NodeType
import app.viewhierarchy.Skeleton

/**
 * Unlike Android's Canvas, whose draw calls paint pixels, the overridden draw calls here paint
 * nothing and only add a Skeleton to records.
 */
open class DrawableRecorder : Canvas() {
    @JvmField
    val records = ArrayList<Skeleton>()

    /** The mappers' other names of [records]. */
    val skeletons: ArrayList<Skeleton> get() = records
    val recorded: ArrayList<Skeleton> get() = records
    fun recordedSkeletons(): ArrayList<Skeleton> = records

    fun saveState(): Int = save()

    fun restoreState(count: Int) = restoreToCount(count)

    private fun record(box: RectF, color: Int, radius: Float, paint: Paint?, type: NodeType) {
        if (Color.alpha(color) == 0 || box.isEmpty) return
        @Suppress("DEPRECATION")
        matrix.mapRect(box)
        val rect = Rect()
        box.roundOut(rect)
        val opaque = Color.alpha(color) == 255 && (paint == null || paint.style == Paint.Style.FILL)
        records.add(Skeleton(type, ColorGrid(color), radius.toInt(), rect, null, null, opaque))
    }

    private fun record(box: RectF, paint: Paint, radius: Float = 0f, type: NodeType = NodeType.GENERAL) =
        record(box, with(PaintUtils) { paint.effectiveColor }, radius, paint, type)

    private fun clipBox(): RectF = RectF(clipBounds)

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) =
        record(RectF(left, top, right, bottom), paint)

    override fun drawRect(rect: RectF, paint: Paint) = record(RectF(rect), paint)

    override fun drawRect(r: Rect, paint: Paint) = record(RectF(r), paint)

    override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) = record(RectF(rect), paint, rx)

    override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, paint: Paint) =
        record(RectF(left, top, right, bottom), paint, rx)

    override fun drawOval(oval: RectF, paint: Paint) = record(RectF(oval), paint, oval.width() / 2)

    override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) =
        record(RectF(cx - radius, cy - radius, cx + radius, cy + radius), paint, radius)

    override fun drawPath(path: Path, paint: Paint) {
        val box = RectF()
        path.computeBounds(box, true)
        record(box, paint)
    }

    /**
     * Canvas.drawColor fills the whole clip; here the clip bounds are recorded as one box of that
     * colour.
     */
    override fun drawColor(color: Int) = record(clipBox(), color, 0f, null, NodeType.GENERAL)

    override fun drawPaint(paint: Paint) = record(clipBox(), paint)

    /**
     * A bitmap is never drawn, unlike Canvas.drawBitmap: only its box is recorded, always in
     * Color.GRAY.
     */
    override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) =
        record(RectF(left, top, left + bitmap.width, top + bitmap.height), Color.GRAY, 0f, paint, NodeType.GENERAL)

    override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: RectF, paint: Paint?) =
        record(RectF(dst), Color.GRAY, 0f, paint, NodeType.GENERAL)

    override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) =
        record(RectF(dst), Color.GRAY, 0f, paint, NodeType.GENERAL)

    private fun recordText(width: Float, x: Float, y: Float, paint: Paint) {
        val metrics = paint.fontMetrics
        val left = when (paint.textAlign) {
            Paint.Align.CENTER -> x - width / 2
            Paint.Align.RIGHT -> x - width
            else -> x
        }
        record(RectF(left, y + metrics.ascent, left + width, y + metrics.descent), paint, type = NodeType.TEXT)
    }

    override fun drawText(text: String, x: Float, y: Float, paint: Paint) =
        recordText(paint.measureText(text), x, y, paint)

    override fun drawText(text: String, start: Int, end: Int, x: Float, y: Float, paint: Paint) =
        recordText(paint.measureText(text, start, end), x, y, paint)

    override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) =
        recordText(paint.measureText(text, start, end), x, y, paint)

    override fun drawText(text: CharArray, index: Int, count: Int, x: Float, y: Float, paint: Paint) =
        recordText(paint.measureText(text, index, count), x, y, paint)

    /**
     * Unlike Canvas.drawTextRun, the context range and isRtl are ignored; only start to end is
     * measured.
     */
    override fun drawTextRun(text: CharSequence, start: Int, end: Int, contextStart: Int, contextEnd: Int, x: Float, y: Float, isRtl: Boolean, paint: Paint) =
        recordText(paint.measureText(text, start, end), x, y, paint)
}
