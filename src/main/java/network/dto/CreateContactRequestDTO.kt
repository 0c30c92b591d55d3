/*
 * Carries the six text fields sent when creating a contact.
 */
package network.dto

data class CreateContactRequestDTO(
    val userHash: String,
    val firstName: String,
    val lastName: String,
    val number: String,
    val company: String,
    val email: String
)
