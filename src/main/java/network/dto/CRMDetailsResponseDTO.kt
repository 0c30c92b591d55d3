/*
 * Wraps a success flag, an optional message and an optional list of CRMDetailsDTO entries.
 */
package network.dto

data class CRMDetailsResponseDTO(
    val success: Boolean,
    val message: String?,
    val data: List<CRMDetailsDTO>?,
)
