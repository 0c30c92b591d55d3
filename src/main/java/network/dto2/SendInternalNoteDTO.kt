/*
 * Holds optional status, message, smsId, bodyhash and data, each defaulting to null;
 * SendInternalNoteDTOSerializer handles its serialization.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable(with = SendInternalNoteDTOSerializer::class)
data class SendInternalNoteDTO(
    val status: Int? = null,
    val message: String? = null,
    val smsId: String? = null,
    val bodyhash: String? = null,
    val data: String? = null,
)
