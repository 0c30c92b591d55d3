/*
 * Turns a TextView into skeleton rectangles. Compound drawables are placed in their left, top,
 * right or bottom slots. Text lines, or hint lines when the text is empty, are scanned from the
 * layout by TextLayoutScanner from an origin that is offset by padding, gravity and horizontal
 * scroll. Clickable views are typed BUTTON and all others TEXT. Each text extraction increments
 * DeviceInfo.pendingCount and adds its elapsed nanoseconds to DeviceInfo.extractTimeNanos, even
 * when it throws.
 */
package app.qualenex

import android.graphics.Point
import android.os.Build
import android.text.Layout
import android.view.View
import android.widget.TextView
import app.reflection.findMethod
import app.skeleton.TraversalMode
import app.skeleton.ViewSkeletonizer
import app.media.DeviceInfo
import app.text.TextLineCallback
import app.viewhierarchy.Skeleton
import app.viewhierarchy.ViewType
import kotlin.jvm.internal.Ref

open class TextViewMapper : ViewSkeletonizer() {
    override val viewClass: Class<*> get() = TextView::class.java

    override fun getViewType(view: View): ViewType {
        return if (view.isClickable) ViewType.BUTTON else ViewType.TEXT
    }

    /**
     * The background is empty only when the base check passes and no compound drawable fails
     * DrawableBounds.isNotAnimated.
     */
    final override fun hasEmptyBackground(view: View): Boolean {
        if (!super.hasEmptyBackground(view))
            return false

        if (view !is TextView)
            return false

        for (drawable in view.compoundDrawables) {
            if (drawable != null && !DrawableBounds.isNotAnimated(drawable))
                return false
        }

        return true
    }

    final override fun getScrollOffset(view: View): Point? {
        if (view !is TextView) {
            return null
        }

        // Below Q, a horizontally scrollable TextView lays out its text with a width of 1048576
        val scrollable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.isHorizontallyScrollable
        } else {
            view.layout != null && view.layout.width == 1048576
        }

        // Non-scrollable text reports no offset (null), so scroll is applied only where the text
        // really scrolls.
        return if (scrollable) {
            Point(view.scrollX, view.scrollY)
        } else {
            null
        }
    }

    final override fun resolveTraversalMode(view: View): TraversalMode {
        return TraversalMode.TRAVERSE
    }

    override fun addBackgroundSkeletons(view: View, skeletons: ArrayList<Skeleton>) {
        super.addBackgroundSkeletons(view, skeletons)

        if (view !is TextView) {
            return
        }

        // compoundDrawables is ordered left, top, right, bottom, which selects the branch; a null
        // drawable or a null record is skipped.
        for ((i, drawable) in view.compoundDrawables.withIndex()) {
            val skeleton = DrawableBounds.buildRecord(drawable ?: continue, null) ?: continue
            val rect = skeleton.rect

            when (i) {
                0 -> {
                    // Left drawable: x is paddingLeft and y centers it in the compound area. For
                    // example, with height 100, compound top and bottom 10 and a drawable height
                    // of 20, y = 10 + 80/2 - 10 = 40.
                    rect.offset(view.paddingLeft, view.compoundPaddingTop + (view.height - view.compoundPaddingTop - view.compoundPaddingBottom) / 2 - rect.height() / 2)
                    skeletons.add(skeleton)
                }
                1 -> {
                    // Top drawable: it is centered horizontally between the compound paddings and
                    // sits at paddingTop.
                    rect.offset(view.compoundPaddingLeft + (view.width - view.compoundPaddingLeft - view.compoundPaddingRight) / 2 - rect.width() / 2, view.paddingTop)
                    skeletons.add(skeleton)
                }
                2 -> {
                    // Right drawable: it ends at width minus paddingRight and is centered
                    // vertically like the left one.
                    rect.offset(view.width - view.paddingRight - rect.width(), view.compoundPaddingTop + (view.height - view.compoundPaddingTop - view.compoundPaddingBottom) / 2 - rect.height() / 2)
                    skeletons.add(skeleton)
                }
                3 -> {
                    // Bottom drawable: it is centered horizontally and ends at height minus
                    // paddingBottom.
                    rect.offset(view.compoundPaddingLeft + (view.width - view.compoundPaddingLeft - view.compoundPaddingRight) / 2 - rect.width() / 2, view.height - view.paddingBottom - rect.height())
                    skeletons.add(skeleton)
                }
            }
        }

        // With empty text, the hint layout is fetched by reflection from getHintLayout; any
        // Exception is printed and no hint lines are added.
        if (view.text.isEmpty()) {
            DeviceInfo.pendingCount++
            val start = System.nanoTime()

            try {
                (findMethod(view.javaClass, "getHintLayout", Layout::class.java)(view) as? Layout)?.let {
                    collectTextLines(view, it, skeletons)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Elapsed time is added in finally, so a failed extraction is still counted.
                DeviceInfo.extractTimeNanos += System.nanoTime() - start
            }
        } else {
            DeviceInfo.pendingCount++
            val start = System.nanoTime()

            try {
                // A null layout adds no text skeletons, but the count and time are still recorded.
                view.getLayout()?.let {
                    collectTextLines(view, it, skeletons)
                }
            } finally {
                DeviceInfo.extractTimeNanos += System.nanoTime() - start
            }
        }
    }

    private fun collectTextLines(view: TextView, layout: Layout, skeletons: ArrayList<Skeleton>) {
        val scrollable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.isHorizontallyScrollable
        } else {
            (view.layout != null && view.layout.width == 1048576)
        }

        // Horizontal scroll shifts the text origin left only when the text is scrollable, using
        // the same test as getScrollOffset.
        val x = view.compoundPaddingLeft - (if (scrollable) view.scrollX else 0)
        // y is kept in an IntRef that is handed to TextLineCallback along with x and the skeleton
        // list.
        val y = Ref.IntRef()
        y.element = view.compoundPaddingTop

        // Masked vertical gravity: 0 centers the text, 64 aligns it to the bottom
        when (view.gravity and 0x60) {
            0 -> {
                // Centered: y grows by half of the spare height. For example, a view height of 100
                // with paddings of 10 and a layout height of 40 gives 10 + 40/2 = 30.
                y.element += (view.height - view.compoundPaddingTop - view.compoundPaddingBottom - layout.height) / 2
            }
            64 -> {
                y.element += (view.height - view.compoundPaddingTop - view.compoundPaddingBottom - layout.height)
            }
        }

        // maxLines is passed so the scanner can limit how many lines it reports.
        TextLayoutScanner.scanTextLayout(layout, view.maxLines, TextLineCallback(x, y, skeletons))
    }
}
