/*
 * Parcelable value type describing a class by its name, its ancestor names and an internal flag;
 * equality, hashing and text form are all built from these three fields.
 */
package app.viewhierarchy

import android.os.Parcel
import android.os.Parcelable
import strings.StringBuilderUtils as HashCombinerKt
import parcel.ParcelableCreator
import strings.StringBuilderUtils
import java.util.ArrayList

class ClassDefinition(
    val className: String,
    val ancestors: ArrayList<String>,
    val isInternal: Boolean
) : Parcelable {
    override fun equals(other: Any?): Boolean = if (this === other) true
        else if (other !is ClassDefinition) false
        else {
            if (className != other.className) false
            else if (ancestors != other.ancestors) false
            else isInternal == other.isInternal
        }

    /**
     * Folds the hashes in field order with multiplier 31, counting isInternal as 1 or 0, so it
     * agrees with equals.
     */
    override fun hashCode(): Int = (className.hashCode() * 31 + ancestors.hashCode()) * 31 + if (isInternal) 1 else 0

    override fun toString(): String =
        HashCombinerKt.appendBooleanAndChar(StringBuilderUtils.newBuilder("ClassDefinition(className=").append(className).append(", ancestors=").append(ancestors).append(", isInternal="), isInternal, ')')

    override fun describeContents(): Int = 0

    /**
     * Writes the name, the ancestor list and the flag as the int 1 or 0, in this order; whatever
     * reads through CREATOR must read the same fields in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(className)
        dest.writeStringList(ancestors)
        dest.writeInt(if (isInternal) 1 else 0)
    }

    companion object {
        /**
         * Android finds CREATOR as a public static field, which JvmField exposes instead of a
         * getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ClassDefinition> = ParcelableCreator(22)
    }
}
