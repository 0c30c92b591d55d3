package network.dto2

import kotlinx.serialization.Serializable

/** The reply of an endpoint that tells only whether it did its work. */
@Serializable
data class BaseResp(
    val status: String? = null,
    val message: String? = null,
)
