package network.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes instead of failing.
 */
@Serializable
data class ContactDetailsDTO(
    val contactId: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val formattedNumber: String? = null,
    val company: String? = null,
    val number: String? = null,
    val numberWithCountryCode: String? = null
)
