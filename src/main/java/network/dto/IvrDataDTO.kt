/*
 * Serializable holder of three optional Int fields and one optional String, all defaulting to
 * null.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class IvrDataDTO(
    val ivr: Int? = null,
    val digitPressed: Int? = null,
    val digitDescription: String? = null,
    val callType: Int? = null
)
