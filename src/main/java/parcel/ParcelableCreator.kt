package parcel

import android.os.Parcel
import android.os.Parcelable
import app.viewhierarchy.ClassDefinition

/**
 * The capture's Parcelable creators, one per kind; kind 22 reads a ClassDefinition in the order
 * ClassDefinition.writeToParcel writes it (name, ancestors, 1 for internal).
 */
@Suppress("UNCHECKED_CAST")
class ParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = when (kind) {
        22 -> ClassDefinition(source.readString().orEmpty(), source.createStringArrayList() ?: ArrayList(), source.readInt() != 0)
        else -> throw IllegalArgumentException("No parcelable of kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        22 -> arrayOfNulls<ClassDefinition>(size)
        else -> throw IllegalArgumentException("No parcelable of kind $kind")
    } as Array<T?>
}
