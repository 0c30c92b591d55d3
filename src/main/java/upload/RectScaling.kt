package upload

import android.graphics.Rect

/** Whether [rect] lies wholly within [bounds]. */
fun isInside(rect: Rect, bounds: Rect): Boolean = bounds.contains(rect)

/** Scales each edge of [rect] about the origin, in place ((0,0,10,10) at 2 gives (0,0,20,20)). */
fun scale(rect: Rect, scaleX: Float, scaleY: Float) {
    rect.set((rect.left * scaleX).toInt(), (rect.top * scaleY).toInt(), (rect.right * scaleX).toInt(), (rect.bottom * scaleY).toInt())
}
