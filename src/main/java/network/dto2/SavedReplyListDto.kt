/*
 * Wraps a status and a nullable list of nullable SavedReplyDTO items; typeSerializers holds null
 * for status and, for data, qe.d_2 over i5.e_2.r(SavedReplySerializer).
 */
package network.dto2

import kotlinx.serialization.Serializable as i_2
import kotlinx.serialization.builtins.nullable
import network.dto2.SavedReplyDTO as SavedReplyDto
import kotlinx.serialization.KSerializer

@i_2
data class SavedReplyListDTO(
    val status: String? = null,
    val data: List<SavedReplyDto?>? = null
) {
    companion object {
        @JvmField
        val typeSerializers: Array<KSerializer<out Any?>?> = arrayOf(
            null,
            qe.d_2(i5.e_2.r(SavedReplySerializer), 0)
        )
    }
}
