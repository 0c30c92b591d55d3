/*
 * Describes one group participant by name and phone; isJcNumber stays a raw string, and all four
 * fields default to null when absent.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.GroupParticipantDTO")
data class GroupParticipantDTO(
    @SerialName("fname")
    val fName: String? = null,
    @SerialName("lname")
    val lName: String? = null,
    @SerialName("is_jcnumber")
    val isJcNumber: String? = null,
    @SerialName("phone")
    val phone: String? = null
)
