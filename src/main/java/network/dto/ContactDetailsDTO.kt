package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * All fields default to null, so any subset of keys may be absent from the payload without failing
 * decoding.
 */
@Serializable(with = ContactDetailsDtoSerializer::class)
data class ContactDetailsDTO(

    val id: String? = null,

    val additionalNumbers : List<AdditionalNumberDTO>? = null ,

    val image : String? = null ,

    val dataRel : Int? = null ,

    val firstName : String? = null ,

    val lastName : String? = null ,

    val company : String? = null ,

    val blacklist : Int? = null ,

    val dnd : Int? = null ,

    val dnm : Int? = null ,

    val ext : String? = null ,

    val number : String? = null ,

    val email : String? = null ,

    val birthday : String? = null ,

    val notes : String? = null ,

    val address : String? = null ,

    val avatar : String? = null

) {
    companion object {
        /** By element: number_data (1) is the additional numbers' list; the rest are built-in. */
        val serializers: Array<KSerializer<*>?> = arrayOfNulls<KSerializer<*>>(17).also { it[1] = ListSerializer(AdditionalNumberDtoSerializer) }
    }
}
