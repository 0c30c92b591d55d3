/*
 * Value type for one window in a captured scene: id, bounds, optional skeleton and subview lists,
 * and an identity string; equality, hashing and text form all cover every field.
 */
package app.viewhierarchy

import android.graphics.Rect
import strings.StringBuilderUtils as ChatUtils
import strings.StringBuilderUtils

class Window2(
    val id: String,
    val rect: Rect,
    val skeletons: List<Skeleton>?,
    val subviews: List<View2>?,
    val identity: String
) {
    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (other !is Window2) false
        else {
            if (id != other.id) false
            else if (rect != other.rect) false
            else if (skeletons != other.skeletons) false
            else if (subviews != other.subviews) false
            else identity == other.identity
        }

    /**
     * Folds the five field hashes in declaration order with multiplier 31, using 0 for a null
     * list, so a null list and an empty list hash differently and also compare unequal in equals.
     */
    override fun hashCode(): Int =
        (((id.hashCode() * 31 + rect.hashCode()) * 31 + (skeletons?.hashCode() ?: 0)) * 31 + (subviews?.hashCode() ?: 0)) * 31 + identity.hashCode()

    /**
     * Labels the text Window rather than Window2 and prints subviews in full, so each nested View2
     * is printed too.
     */
    override fun toString(): String =
        ChatUtils.appendStringAndChar(
            StringBuilderUtils
                .newBuilder("Window(id=")
                .append(id)
                .append(", rect=")
                .append(rect)
                .append(", skeletons=")
                .append(skeletons)
                .append(", subviews=")
                .append(subviews)
                .append(", identity="),
            identity,
            ')'
        )
}
