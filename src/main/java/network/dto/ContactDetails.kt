/*
 * Plain data holder of a contact's id, first name and last name.
 */
package network.dto

data class ContactDetails(
    val id: String,
    val firstName: String,
    val lastName: String,
)
