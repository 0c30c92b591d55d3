package network.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

/**
 * The list and each entry may be null.
 */
@Serializable
data class UnavailabilityReasonsDTO(
    val status: String? = null,
    val data: List<Data?>? = null
) {
    /**
     * reasons is one string, not a list.
     */
    @Serializable
    data class Data(
        val reasons: String? = null, val status: String? = null
    )

    companion object {
        /** By element: data (1) is a list of reasons that may hold nulls; status is built-in. */
        val serializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(UnavailabilityReasonsDataDTOSerializer.nullable))
    }
}
