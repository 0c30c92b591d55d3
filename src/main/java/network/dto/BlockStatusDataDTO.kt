/*
 * Serializable holder of three optional block flags, each null when absent.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class BlockStatusDataDTO(
    val isBlackListed: Boolean? = null,
    val isDoNotDial: Boolean? = null,
    val isDoNotMessage: Boolean? = null,
)
