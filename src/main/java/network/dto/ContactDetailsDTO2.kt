/*
 * Serializable contact record whose fields all default to null, so any of them may be absent;
 * formattedNumber is read from and written to the key friendlyClientNumber.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactDetailsDTO2(
    val contactId: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    @SerialName("friendlyClientNumber")
    val formattedNumber: String? = null,
    val company: String? = null,
    val number: String? = null,
    val numberWithCountryCode: String? = null,
)
