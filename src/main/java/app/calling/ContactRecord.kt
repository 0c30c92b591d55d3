/*
 * Full contact data: name, main number, company, email, three blocking flags and optional extra
 * numbers from ContactFieldSource.
 */
package app.calling

/**
 * Unlike ContactIdentity, the id is a String and every field except additionalNumbers is non-null.
 */
internal data class ContactRecord(
    val id: String,
    val firstName: String,
    val lastName: String,
    val number: String,
    val company: String,
    val email: String,
    val blacklisted: Boolean,
    val doNotDial: Boolean,
    val doNotMessage: Boolean,
    val additionalNumbers: List<ContactFieldSource>?
) {
    // Printed under the ContactDetails name shared by the contact models
    override fun toString(): String =
        "ContactDetails(id=$id, firstName=$firstName, lastName=$lastName, number=$number, company=$company, " +
            "email=$email, blacklisted=$blacklisted, doNotDial=$doNotDial, doNotMessage=$doNotMessage, " +
            "additionalNumbers=$additionalNumbers)"
}
