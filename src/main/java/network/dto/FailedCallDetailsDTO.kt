/*
 * Serializable record of an optional flag, integer and text, all defaulting to null.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class FailedCallDetailsDTO(
    val failed: Boolean? = null,
    val errorCode: Int? = null,
    val description: String? = null
)
