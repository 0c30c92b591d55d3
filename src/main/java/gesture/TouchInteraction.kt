/*
 * Records one sample for a single pointer: its id, position, pointer type, whether it is hovering,
 * an optional target element path, and whether it ends its sequence through Terminable's isLast.
 * equals checks each field in declaration order and returns false at the first mismatch. hashCode
 * folds the same nine fields in that order, so a new field means changing equals, hashCode and
 * toString together.
 */
package gesture

/**
 * Represents a touch event in the UI interaction system.
 */
class TouchInteraction(
    override val id: Int,
    override val timestamp: Long,
    val pointerId: Int,
    val x: Int,
    val y: Int,
    val type: PointerType,
    val isHovering: Boolean,
    val targetElementPath: List<String>?,
    override val isLast: Boolean,
) : Interaction, Terminable {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TouchInteraction) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (timestamp != other.timestamp) {
            return false
        }
        if (pointerId != other.pointerId) {
            return false
        }
        if (x != other.x) {
            return false
        }
        if (y != other.y) {
            return false
        }
        if (type !== other.type) {
            return false
        }
        if (isHovering != other.isHovering) {
            return false
        }
        // A null path equals only another null path; non-null paths are compared element by
        // element.
        if (targetElementPath != other.targetElementPath) {
            return false
        }
        return isLast == other.isLast
    }

    override fun hashCode(): Int {
        // Int fields are added directly, booleans add 1 or 0, and a null path adds 0; id 2,
        // timestamp 0 and pointerId 1 give 2, then 62, then 62 * 31 + 1 = 1923.
        var result = id.hashCode()
        result = result * 31 + timestamp.hashCode()
        result = result * 31 + pointerId
        result = result * 31 + x
        result = result * 31 + y
        result = result * 31 + type.hashCode()
        result = result * 31 + if (isHovering) 1 else 0
        result = result * 31 + (targetElementPath?.hashCode() ?: 0)
        result = result * 31 + if (isLast) 1 else 0
        return result
    }

    override fun toString(): String {
        return "Pointer(id=" + id + ", timestamp=" + timestamp + ", pointerId=" + pointerId + ", x=" + x +
            ", y=" + y + ", type=" + type + ", isHovering=" + isHovering + ", targetElementPath=" +
            targetElementPath + ", isLast=" + isLast + ')'
    }
}
