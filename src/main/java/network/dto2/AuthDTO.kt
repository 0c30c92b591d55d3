/*
 * Serializable envelope of nullable status, message and AuthDataDTO, all defaulting to null.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable
data class AuthDTO(
    var status: String? = null,
    var message: String? = null,
    var data: AuthDataDTO? = null
)
