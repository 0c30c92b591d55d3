/*
 * Serializable holder of contact and number fields; every property is nullable with a null
 * default, and formattedNumber is read and written under the key friendlyClientNumber.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CallParticipant(
    val contactId: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    @SerialName("friendlyClientNumber")
    val formattedNumber: String? = null,
    val company: String? = null,
    val number: String? = null,
    val numberWithCountryCode: String? = null,
    val doNotDial: Int? = null,
    val blacklisted: Int? = null,
    val doNotMessage: Int? = null
)
