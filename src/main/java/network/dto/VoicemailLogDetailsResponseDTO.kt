/*
 * A success flag plus voicemail details, both nullable, handled by
 * VoicemailLogDetailsResponseDtoSerializer.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = VoicemailLogDetailsResponseDtoSerializer::class)
data class VoicemailLogDetailsResponseDTO(
    val success: Boolean? = null,
    val data: VoicemailLogDetailsDTO? = null
) {
    companion object
}
