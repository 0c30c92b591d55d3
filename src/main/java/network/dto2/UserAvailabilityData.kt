/*
 * Serializable availability record with reason, integer status and working hours, all nullable and
 * defaulting to null.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable
data class UserAvailabilityData(
    val reason: String? = null,
    val status: Int? = null,
    val workinghours: String? = null
) {
    companion object {

    }

    /**
     * Prints with the label Data rather than the class name.
     */
    override fun toString(): String =
        "Data(reason=$reason, status=$status, workinghours=$workinghours)"

}
