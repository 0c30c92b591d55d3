package network.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Every field defaults to null so missing keys decode; list entries may be null.
 */
@Serializable
data class JcNumbersListDTO(
    val count: Int? = null,
    val data: List<JcNumberDTO?>? = null,
    val mem: Int? = null
) {
    companion object {
        /** By element: data (1) is a list of numbers that may hold nulls; count and mem are built-in. */
        val serializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(JcNumberDTOSerializer.nullable), null)
    }
}
