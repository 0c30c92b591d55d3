package app.ui4

import android.graphics.Rect

/**
 * A region kept as a list of rectangles: [include] adds one, [subtract] cuts a rectangle out of
 * every rectangle it overlaps, keeping the parts around it.
 */
class Region2 {
    val rects: MutableList<Rect> = ArrayList()

    fun include(rect: Rect) {
        if (!rect.isEmpty) rects.add(Rect(rect))
    }

    fun subtract(cut: Rect) {
        val kept = ArrayList<Rect>()
        for (r in rects) {
            if (!Rect.intersects(r, cut)) {
                kept.add(r)
                continue
            }
            // The bands above and below the cut span the whole width; those left and right of it
            // only the cut's height.
            val top = maxOf(r.top, cut.top)
            val bottom = minOf(r.bottom, cut.bottom)
            addIfNotEmpty(kept, r.left, r.top, r.right, top)
            addIfNotEmpty(kept, r.left, bottom, r.right, r.bottom)
            addIfNotEmpty(kept, r.left, top, maxOf(r.left, cut.left), bottom)
            addIfNotEmpty(kept, minOf(r.right, cut.right), top, r.right, bottom)
        }
        rects.clear()
        rects.addAll(kept)
    }

    private fun addIfNotEmpty(into: MutableList<Rect>, left: Int, top: Int, right: Int, bottom: Int) {
        if (left < right && top < bottom) into.add(Rect(left, top, right, bottom))
    }
}
