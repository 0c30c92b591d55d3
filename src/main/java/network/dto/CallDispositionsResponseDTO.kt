package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Response envelope: [count], [data] and [error]. [data] holds the
 * [CallDispositionGroupDTO] entries.
 */
@Serializable(with = CallDispositionsResponseDtoSerializer::class)
data class CallDispositionsResponseDTO(
    val count: Int? = null,
    val data: List<CallDispositionGroupDTO>? = null,
    val error: String? = null,
) {
    companion object {
        /** By element: data (1) is a list of disposition groups; count and error are built-in. */
        val serializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(CallDispositionGroupDtoSerializer), null)
    }
}
