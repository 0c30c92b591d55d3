/*
 * Contact record with a numeric id; either name may be null.
 */
package app.calling

data class ContactDetails(
    val id: Long,
    val firstName: String?,
    val lastName: String?,
)
