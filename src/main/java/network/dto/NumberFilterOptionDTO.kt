/*
 * One phone number filter option in which every field is nullable and defaults to null, so any key
 * may be absent.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class NumberFilterOptionDTO(
    val id: Long? = null,
    val phone: String? = null,
    val name: String? = null,
    val friendlyName: String? = null,
    val customName: String? = null,
    val countryCode: String? = null,
    val teamId: Long? = null,
    val phoneNumber: String? = null,
    val email: String? = null
) {
    companion object
}
