package app.calling

/**
 * Same shape as ContactIdentity but a separate type, so the two never compare equal.
 */
internal data class ContactIdentityRef(
    val id: Long,
    val firstName: String?,
    val lastName: String?
) {
    // Printed under the ContactDetails name shared by the contact models
    override fun toString(): String = "ContactDetails(id=$id, firstName=$firstName, lastName=$lastName)"
}
