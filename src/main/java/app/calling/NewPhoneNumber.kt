/*
 * Labelled contact number with no id, printed as New.
 */
package app.calling

data class NewPhoneNumber(
    val label: String,
    override val number: String
) : ContactFieldSource() {
    override fun toString(): String = "New(label=$label, number=$number)"
}
