package network.dto

import kotlinx.serialization.Serializable

/**
 * The answer to a call rating update: status is "success" when it was saved, otherwise message
 * says why (app/remote/SubmitAmount reads both). Both default to null.
 */
@Serializable
data class UpdateCallRatingResponseDTO(
    val status: String? = null,
    val message: String? = null
)
