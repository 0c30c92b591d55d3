/*
 * Data record for one node in a captured view tree, carrying bounds, type, alpha, skeleton lists
 * and nested subviews, so one View2 can hold a whole subtree.
 */
package app.viewhierarchy

import android.graphics.Point
import android.graphics.Rect
import country.Gate

data class View2(
    val id: String,
    val name: String?,
    val rect: Rect,
    val type: ViewType?,
    val typename: String,
    val hasFocus: Boolean,
    val offset: Point?,
    val alpha: Float,
    val skeletons: List<Skeleton>?,
    val foregroundSkeletons: List<Skeleton>?,
    val subviews: List<View2>?,
    val identity: String,
    val isDrawDeterministic: Boolean,
    val isSensitive: Boolean,
    val subviewsLock: Gate?
) {
    /**
     * Includes subviews and skeletons, so printing a node prints its whole subtree and output
     * grows with tree size; the generated equals and hashCode also recurse through subviews.
     */
    override fun toString(): String =
        "View(id=$id, name=$name, rect=$rect, type=$type, typename=$typename, hasFocus=$hasFocus, offset=$offset, alpha=$alpha, skeletons=$skeletons, foregroundSkeletons=$foregroundSkeletons, subviews=$subviews, identity=$identity, isDrawDeterministic=$isDrawDeterministic, isSensitive=$isSensitive, subviewsLock=$subviewsLock)"
}
