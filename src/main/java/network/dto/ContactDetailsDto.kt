package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ContactDetailsDto(
    val contactId: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    @SerialName("friendlyClientNumber")
    val formattedNumber: String? = null,
    val company: String? = null,
    val number: String? = null,
    val numberWithCountryCode: String? = null,
) {
    /** The contact's id as the call log details read it (contactId). */
    @Transient
    val id: Long? = contactId
}
