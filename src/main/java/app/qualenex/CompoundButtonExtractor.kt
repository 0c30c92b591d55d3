package app.qualenex

import android.view.View
import android.widget.CompoundButton
import app.calllog.ui.addSkeleton
import app.viewhierarchy.Skeleton
import java.util.ArrayList

/**
 * Base for CompoundButton-derived mappers (check box, radio button, toggle): a button, whose
 * button drawable (the box or circle beside the text) is added as SeekBarTraverser adds its thumb.
 */
open class CompoundButtonExtractor : ButtonViewTraverser() {
    override val viewClass: Class<*>
        get() = CompoundButton::class.java

    override fun addBackgroundSkeletons(view: View, skeletons: ArrayList<Skeleton>) {
        super.addBackgroundSkeletons(view, skeletons)
        if (view !is CompoundButton) return
        val drawable = view.buttonDrawable ?: return
        val skeleton = DrawableBounds.buildRecord(drawable, null)
        // The button drawable is drawn at the start, centred vertically (CompoundButton.onDraw).
        skeleton?.rect?.offset(0, (view.height - drawable.intrinsicHeight) / 2)
        skeletons.addSkeleton(skeleton)
    }
}
