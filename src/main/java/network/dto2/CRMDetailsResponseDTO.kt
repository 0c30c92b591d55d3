/*
 * Plain holder of four required strings; none may be null.
 */
package network.dto2

data class CRMDetailsResponseDTO(
    val crmName: String,
    val contactName: String,
    val crmImageUrl: String,
    val profileUrl: String
)
