/*
 * Models one contact record decoded with kotlinx.serialization, mapping short JSON keys such as
 * fname, lname and dnm onto longer property names. Every property is nullable with a null default,
 * so missing keys decode to null, and flag-like values such as isBlacklisted arrive as strings,
 * not booleans.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

/**
 * The companion's childSerializers array lines up with these ten properties by position, so adding
 * or reordering a property must be matched there.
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
) {
    companion object {
        /** By element: additional numbers (9) are a list of AdditionalNumberDTO; the rest are strings. */
        val childSerializers: Array<KSerializer<*>?> =
            arrayOf(null, null, null, null, null, null, null, null, null, ListSerializer(AdditionalNumberDtoSerializer.nullable))
    }
}
