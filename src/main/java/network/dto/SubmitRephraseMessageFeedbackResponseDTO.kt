/*
 * Holds a feedback submission response's status and message, both optional.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubmitRephraseMessageFeedbackResponseDTO(
    val status: String? = null,
    val message: String? = null
)
