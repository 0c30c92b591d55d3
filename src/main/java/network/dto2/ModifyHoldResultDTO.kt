package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The reply to putting a call on hold or taking it off. */
@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.ModifyHoldResultDTO")
data class ModifyHoldResultDTO(
    val status: String? = null,
)
