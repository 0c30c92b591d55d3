package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Response envelope: [status], [data], [statusCode] and [count]. [data] holds
 * the [NumberFilterOptionDTO] entries.
 */
@Serializable
data class NumberFilterOptionResponseDTO(
    val status: String? = null,
    val data: List<NumberFilterOptionDTO>? = null,
    val statusCode: Int? = null,
    val count: Int? = null,
) {
    companion object {
        /** By element: data (1) is the number options' list; the others are built-in. */
        val serializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(NumberFilterOptionDTOSerializer), null, null)
    }
}
