package app.text

import app.viewhierarchy.Skeleton
import kotlin.jvm.internal.Ref

/**
 * Takes each text line's skeleton from app.qualenex.TextLayoutScanner, moves it from the layout's
 * coordinates to the view's (by [x] and the current [y]) and adds it to [skeletons].
 */
class TextLineCallback(
    private val x: Int,
    private val y: Ref.IntRef,
    private val skeletons: ArrayList<Skeleton>
) : (Skeleton) -> Unit {
    override fun invoke(skeleton: Skeleton) {
        skeleton.rect.offset(x, y.element)
        skeletons.add(skeleton)
    }
}
