/*
 * Shared empty arrays, plus binary searches over the ascending first size elements of an Int or
 * Long array. Each search returns a matching index, or the bitwise inverse of the insertion point
 * if the value is absent.
 */
package app.arrays

@JvmField
val EMPTY_INTS: IntArray = IntArray(0)

@JvmField
val EMPTY_LONGS: LongArray = LongArray(0)

@JvmField
val EMPTY_OBJECTS: Array<Any> = arrayOf()

fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
    var low: Int
    var high: Int
    var mid: Int
    var current: Int
    low = 0
    high = size - 1
    while (low <= high) {
        // Infix ushr binds looser than +, so the sum is halved as unsigned and stays right even if
        // low + high overflows.
        mid = low + high ushr 1
        current = array.get(mid)
        if (current < value) {
            low = mid + 1
        } else {
            if (current <= value) return mid
            high = mid - 1
        }
    }
    // For example, [1,3,5] with value 4 leaves low at 2, so the result is -3.
    return low.inv()
}

fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
    var low: Int
    var high: Int
    var mid: Int
    low = 0
    high = size - 1
    while (low <= high) {
        mid = low + high ushr 1
        val current = array.get(mid)
        if (current < value) {
            low = mid + 1
        } else {
            if (current <= value) return mid
            high = mid - 1
        }
    }
    return low.inv()
}

fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}
