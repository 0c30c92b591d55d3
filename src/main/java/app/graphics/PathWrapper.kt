/*
 * Forwards path building, combining, bounds and translation to a platform android.graphics.Path,
 * converting packed offsets and integer codes into platform arguments. getBounds and translate
 * allocate a RectF and a Matrix on first use and reuse them afterwards. addPath and op accept only
 * other PathWrapper instances.
 */
package app.graphics

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.geometry.Rect as BoundsRect
import geometry.Offsets as OffsetUtils

class PathWrapper(
    @JvmField val internalPath: Path
) : GraphicsPath {
    /**
     * Created on the first getBounds call and reused, so bounds calls after the first allocate no
     * new RectF.
     */
    @JvmField var bounds: RectF? = null
    @JvmField var points: FloatArray? = null
    @JvmField var matrix: Matrix? = null
    /**
     * A null path throws rather than being skipped.
     */
    fun addPath(path: PathWrapper?, offset: Long) {
        if (path == null) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        // The packed offset is split into x and y, and the other path is appended shifted by them.
        this.internalPath.addPath(path.internalPath, OffsetUtils.getX(offset), OffsetUtils.getY(offset))
    }
    fun close() = internalPath.close()
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = internalPath.cubicTo(x1, y1, x2, y2, x3, y3)
    fun getBounds(): BoundsRect {
        if (bounds == null) bounds = RectF()
        val rect = bounds!!
        // Passing true asks for exact bounds, not control-point bounds.
        internalPath.computeBounds(rect, true)
        return BoundsRect(rect.left, rect.top, rect.right, rect.bottom)
    }
    fun lineTo(x: Float, y: Float) = internalPath.lineTo(x, y)
    fun moveTo(x: Float, y: Float) = internalPath.moveTo(x, y)
    fun op(
        path1: GraphicsPath,
        path2: GraphicsPath,
        operation: Int
    ): Boolean {
        // Code 0 is difference, 1 intersect, 2 union and 4 reverse difference; every other code,
        // including 3, becomes XOR.
        val op = when (operation) {
            0 -> Path.Op.DIFFERENCE
            1 -> Path.Op.INTERSECT
            4 -> Path.Op.REVERSE_DIFFERENCE
            2 -> Path.Op.UNION
            else -> Path.Op.XOR
        }

        if (path1 !is PathWrapper) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        val first = path1.internalPath

        if (path2 !is PathWrapper) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        val second = path2.internalPath

        // The result of combining the two paths is stored in this path, and the platform's success
        // flag is returned.
        return this.internalPath.op(first, second, op)
    }
    fun reset() = internalPath.reset()
    fun setFillType(fillType: Int) {
        // Only code 1 selects even-odd; every other value gives winding.
        val type = when (fillType) {
            1 -> Path.FillType.EVEN_ODD
            else -> Path.FillType.WINDING
        }
        internalPath.fillType = type
    }
    fun translate(offset: Long) {
        // An existing matrix is reset and reused; otherwise one is created.
        matrix?.reset() ?: run { matrix = Matrix() }
        matrix!!.setTranslate(OffsetUtils.getX(offset), OffsetUtils.getY(offset))
        // The path is transformed in place.
        internalPath.transform(matrix!!)
    }
}
