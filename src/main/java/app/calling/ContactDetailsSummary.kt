/*
 * Contact record with a numeric id and nullable first and last names.
 */
package app.calling

data class ContactDetailsSummary(
    val id: Long,
    val firstName: String?,
    val lastName: String?,
) {
    /**
     * Prints with the ContactDetails label, so its text matches ContactDetails output, though
     * equals still tells the two types apart.
     */
    override fun toString(): String =
        "ContactDetails(id=$id, firstName=$firstName, lastName=$lastName)"
}
