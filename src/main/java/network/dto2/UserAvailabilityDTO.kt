/*
 * Wraps availability data in one optional data element that defaults to null.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable
data class UserAvailabilityDTO (
    val data: UserAvailabilityData? = null
)
