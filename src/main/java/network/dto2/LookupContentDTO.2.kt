package network.dto2

import kotlinx.serialization.Serializable

@Serializable
data class LookupContentDTO(
    val clientNumber: String? = null,
    val clientTime: String? = null,
    val clientTimezone: String? = null,
    val isRecordingRestricted: Boolean? = null,
    val onConcurrentCall: Boolean? = null,
    val accessToken: String? = null
)
