package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The reply to dropping a voicemail into a call. */
@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.DropVoicemailResultDTO")
data class DropVoicemailResultDTO(
    val status: String? = null,
)

/** The name DropVoicemailResultDTOSerializer gives this class. */
typealias AltDataSource = DropVoicemailResultDTO
