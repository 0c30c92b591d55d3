/*
 * Records one multi-pointer gesture sample: its id and timestamp, the pointer ids involved, an
 * optional path to the target element, a focus point and an angle, plus the isLast marker that
 * Terminable requires. equals checks the fields in declaration order and returns at the first
 * mismatch, and hashCode folds the same fields in the same order. A field added to the constructor
 * therefore needs matching changes in equals, hashCode and toString.
 */
package gesture

import java.util.Arrays

class ScreenInteraction(
    override val id: Int,
    override val timestamp: Long,
    val pointerIds: IntArray,
    val targetElementPath: List<String>?,
    val focusX: Int,
    val focusY: Int,
    val angle: Float,
    override val isLast: Boolean,
) : Interaction, Terminable {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScreenInteraction) {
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
        if (targetElementPath != other.targetElementPath) {
            return false
        }
        if (focusX != other.focusX) {
            return false
        }
        if (focusY != other.focusY) {
            return false
        }
        // compareTo is used rather than != so that two NaN angles count as equal and 0.0f and
        // -0.0f stay apart, which agrees with Float.hashCode below.
        if (angle.compareTo(other.angle) != 0) {
            return false
        }
        return isLast == other.isLast
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field; a null path adds 0 and isLast adds 1
        // or 0.
        var result = id.hashCode()
        result = result * 31 + timestamp.hashCode()
        result = result * 31 + Arrays.hashCode(pointerIds)
        result = result * 31 + (targetElementPath?.hashCode() ?: 0)
        result = result * 31 + focusX
        result = result * 31 + focusY
        result = result * 31 + angle.hashCode()
        result = result * 31 + if (isLast) 1 else 0
        return result
    }

    override fun toString(): String {
        // Arrays.toString prints the pointer id values, such as [0, 1], rather than the array's
        // identity.
        return "Rotation(id=" + id + ", timestamp=" + timestamp + ", pointerIds=" + Arrays.toString(pointerIds) +
            ", targetElementPath=" + targetElementPath + ", focusX=" + focusX + ", focusY=" + focusY +
            ", angle=" + angle + ", isLast=" + isLast + ')'
    }
}
