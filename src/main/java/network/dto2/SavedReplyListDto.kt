package network.dto2

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable

@Serializable
data class SavedReplyListDTO(
    val status: String? = null,
    val data: List<SavedReplyDto?>? = null
) {
    /**
     * The table is indexed by element position; index 0, status, has no entry, and index 1 is a
     * list of nullable saved replies.
     */
    companion object {
        @JvmField
        val typeSerializers: Array<kotlinx.serialization.KSerializer<out Any?>?> = arrayOf(
            null,
            qe.d_2(SavedReplySerializer.nullable, 0)
        )
    }
}
