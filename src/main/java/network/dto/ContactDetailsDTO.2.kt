package network.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so the payload may omit any key.
 */
@Serializable
data class ContactDetailsDTO(
    val contactId: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val formattedNumber: String? = null,
    val company: String? = null,
    val number: String? = null,
    val numberWithCountryCode: String? = null,
    val doNotDial: Int? = null,
    val blacklisted: Int? = null,
    val doNotMessage: Int? = null
)
