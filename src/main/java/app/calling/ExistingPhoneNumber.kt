/*
 * Labelled contact number that carries an id, unlike NewPhoneNumber, and prints as Existing.
 */
package app.calling

data class ExistingPhoneNumber(
    val id: String,
    val label: String,
    override val number: String
) : ContactFieldSource() {
    override fun toString(): String = "Existing(id=$id, label=$label, number=$number)"
}
