/*
 * Holds the fields of a client-details response, all nullable and defaulting to null, and routes
 * serialization through ClientDetailsDtoSerializer, which the companion's serializer property also
 * returns.
 */
package network.dto2

import kotlinx.serialization.Serializable as i_2
import network.dto2.ClientDetailsDTOSerializer as ClientDetailsDtoSerializer
import kotlinx.serialization.KSerializer

@i_2(with = ClientDetailsDtoSerializer::class)
data class ClientDetailsDTO(
    val isRecordingEnabled: String? = null,
    val clientTime: String? = null,
    val count: Int? = null,
    val clientName: String? = null,
    val company: String? = null,
    val avatarUrl: String? = null,
    val isPipeDriveIntegrated: String? = null,
    val imgUrl: String? = null,
    val error: String? = null,
){
    companion object {
        val serializer: KSerializer<ClientDetailsDTO>
            get() = ClientDetailsDtoSerializer
    }
}
