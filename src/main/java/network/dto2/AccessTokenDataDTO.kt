/*
 * Holds a nullable access token and balance, written by AccessTokenDataDTOSerializer.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable(with = AccessTokenDataDTOSerializer::class)
data class AccessTokenDataDTO(
    val accessToken: String? = null,
    val balance: String? = null
)
