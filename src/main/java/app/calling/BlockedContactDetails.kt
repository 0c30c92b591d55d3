/*
 * Immutable value holding a blocked contact's string id and its first and last names.
 */
package app.calling

data class BlockedContactDetails(
    val id: String,
    val firstName: String,
    val lastName: String,
)
