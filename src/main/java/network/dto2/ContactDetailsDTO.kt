package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so any key missing from the payload decodes as null
 * instead of failing. Flags stay as raw strings, and list entries may themselves be null.
 */
@Serializable
data class ContactDetailsDTO(
    @SerialName("id")
    val id: String? = null,

    @SerialName("fname")
    val fName: String? = null,

    @SerialName("lname")
    val lName: String? = null,

    @SerialName("company")
    val company: String? = null,

    @SerialName("number")
    val number: String? = null,

    @SerialName("email")
    val email: String? = null,

    @SerialName("is_jctoclient_blacklist")
    val isBlacklisted: String? = null,

    @SerialName("dnm")
    val isAddedToDnd: String? = null,

    @SerialName("add_to_dnm")
    val isAddedToDnm: String? = null ,

    @SerialName("additionalNumbers")
    val additionalNumbers: List<AdditionalNumberDTO?>? = null
)
