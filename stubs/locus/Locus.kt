// Library-name alias and holder: androidx.core's LocusIdCompat, and the id of a platform LocusId.
package locus

typealias LocusIdCompat = androidx.core.content.LocusIdCompat

object LocusIds {
    @JvmStatic
    fun getId(locusId: android.content.LocusId): String = locusId.id
}
