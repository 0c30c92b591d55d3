/*
 * Turns a ProgressBar into skeletons. The indeterminate drawable is recorded once through
 * DrawableBounds.buildRecord. The progress drawable is drawn into a DrawableRecorder canvas that
 * the mapper reuses, mirrored for right-to-left layouts and clipped to the drawable bounds. Every
 * resulting rect is shifted by the view's left and top padding and added after the base class's
 * background skeletons. The view type is SPINNING_WHEEL for indeterminate bars and PROGRESS
 * otherwise.
 */
package app.qualenex

import android.view.View
import android.widget.ProgressBar
import app.skeleton.TraversalMode
import app.skeleton.ViewSkeletonizer
import app.viewhierarchy.Skeleton
import app.viewhierarchy.ViewType

open class ProgressBarMapper : ViewSkeletonizer() {
    override val viewClass: Class<*> = ProgressBar::class.java
    private val recordingCanvas = DrawableRecorder()

    override fun getViewType(view: View): ViewType? {
        return if (view is ProgressBar && view.isIndeterminate) ViewType.SPINNING_WHEEL else ViewType.PROGRESS
    }

    /**
     * The background is empty only when the base check agrees and neither drawable, where present,
     * fails DrawableBounds.isNotAnimated; a view that is not a ProgressBar returns false.
     */
    final override fun hasEmptyBackground(view: View): Boolean {
        if (!super.hasEmptyBackground(view))
            return false

        if (view !is ProgressBar)
            return false

        if (view.indeterminateDrawable != null && !DrawableBounds.isNotAnimated(view.indeterminateDrawable))
            return false

        if (view.progressDrawable != null && !DrawableBounds.isNotAnimated(view.progressDrawable))
            return false

        return true
    }

    override fun resolveTraversalMode(view: View): TraversalMode {
        return TraversalMode.TRAVERSE
    }

    override fun addBackgroundSkeletons(view: View, skeletons: ArrayList<Skeleton>) {
        super.addBackgroundSkeletons(view, skeletons)

        if (view !is ProgressBar)
            return

        if (view.isIndeterminate) {
            val drawable = view.indeterminateDrawable ?: return

            // A null drawable or a null record ends the method without adding a skeleton for the
            // bar.
            val skeleton = DrawableBounds.buildRecord(drawable, null) ?: return
            skeleton.rect.offset(view.paddingLeft, view.paddingTop)
            skeletons.add(skeleton)
        } else {
            val drawable = view.progressDrawable ?: return

            // State is saved and restored around drawing so the RTL transform and clip do not
            // carry over to the next call on this shared recorder.
            val save = recordingCanvas.saveState()
            if(view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                // Mirrors about the drawable's horizontal center: translating by left+right and
                // then scaling x by -1 maps x to left+right-x, so with bounds 0..200, x=50 lands
                // at 150.
                recordingCanvas.translate((drawable.bounds.left + drawable.bounds.right).toFloat(), 0f)
                recordingCanvas.scale(-1f, 1f)
            }
            recordingCanvas.clipRect(drawable.bounds)
            drawable.draw(recordingCanvas)
            recordingCanvas.restoreState(save)

            // Recorded items are moved into skeletons and the recorder's list is cleared, so the
            // next view starts from an empty record.
            recordingCanvas.recorded.run {
                forEach {
                    it.rect.offset(view.paddingLeft, view.paddingTop)
                    skeletons.add(it)
                }
                clear()
            }
        }
    }
}
