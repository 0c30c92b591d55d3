/*
 * Records a single-sample interaction with an id, a timestamp, the pointer ids involved and an
 * optional target element path. It carries no isLast marker and does not implement Terminable, and
 * equals, hashCode and toString all cover the same four fields in the same order.
 */
package gesture

import java.util.Arrays

class TextInteraction(
    override val id: Int,
    override val timestamp: Long,
    val pointerIds: IntArray,
    val targetElementPath: List<String>?,
) : Interaction {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextInteraction) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (timestamp != other.timestamp) {
            return false
        }
        // Arrays are compared by reference here.
        if (pointerIds != other.pointerIds) {
            return false
        }
        // List equality goes element by element, so two separately built paths holding the same
        // strings match, and two null paths match too.
        if (targetElementPath != other.targetElementPath) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31; id 1 and timestamp 0, for example, give 1 * 31
        // + 0 = 31 after the second step.
        var result = id.hashCode()
        result = result * 31 + timestamp.hashCode()
        result = result * 31 + Arrays.hashCode(pointerIds)
        result = result * 31 + (targetElementPath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Tap(id=" + id + ", timestamp=" + timestamp + ", pointerIds=" + Arrays.toString(pointerIds) +
            ", targetElementPath=" + targetElementPath + ')'
    }
}
