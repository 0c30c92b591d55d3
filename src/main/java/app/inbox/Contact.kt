/*
 * Holds a contact's id, initials, name, number and company as strings.
 */
package app.inbox

data class Contact(
    val id: String,
    val initials: String,
    val name: String,
    val number: String,
    val company: String
)
