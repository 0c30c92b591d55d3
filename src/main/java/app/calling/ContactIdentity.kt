package app.calling

/**
 * Both name parts are nullable, so display code must handle either missing.
 */
data class ContactIdentity(
    val id: Long,
    val firstName: String?,
    val lastName: String?
) {
    // Printed under the ContactDetails name shared by the contact models
    override fun toString(): String = "ContactDetails(id=$id, firstName=$firstName, lastName=$lastName)"
}
