/*
 * Holds a single nullable isEnabled flag, serialized by SmsCopilotFeatureResponseSerializer.
 * toString prints a fixed label and the flag.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = SmsCopilotFeatureResponseSerializer::class)
data class SmsCopilotFeatureResponseDTO(
    val isEnabled: Boolean? = null
) {
    override fun toString(): String = "SMSCopilotFeatureResponseDTO(isEnabled=$isEnabled)"
}
