/*
 * Converts font sizes between sp and dp through two paired lookup tables, delegating to
 * ItemClickCallback.interpolate with the tables swapped for each direction. Equality, hash code
 * and string form follow the array contents, so two converters built from equal values compare
 * equal.
 */
package app.font.scale

import common.ItemClickCallback

class FontScaleConverter(val fromSpValues: FloatArray, val toDpValues: FloatArray) : androidx.compose.ui.unit.fontscaling.FontScaleConverter {
  init {
    // Checking here means interpolate never receives mismatched or empty tables; sizes 3 and 2, or
    // 0 and 0, throw.
    if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
      throw IllegalArgumentException("Array lengths must match and be nonzero")
    }
  }

  override fun convertDpToSp(dp: Float): Float = ItemClickCallback.interpolate(dp, toDpValues, fromSpValues)

  override fun convertSpToDp(sp: Float): Float = ItemClickCallback.interpolate(sp, fromSpValues, toDpValues)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other == null) {
      return false
    } else if (other !is FontScaleConverter) {
      return false
    } else {
      return (fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues))
    }
  }

  override fun hashCode(): Int {
    return (31 * fromSpValues.contentHashCode()) + toDpValues.contentHashCode()
  }

  override fun toString(): String {
    val fromSpString = fromSpValues.contentToString()
    val toDpString = toDpValues.contentToString()
    return "FontScaleConverter{fromSpValues=$fromSpString, toDpValues=$toDpString}"
  }
}
