/*
 * Plain, non-serializable label and number pair with a nullable id.
 */
package network.dto

data class ContactField(
    val id: String?,
    val label: String,
    val number: String,
) {
    override fun toString(): String =
        "AdditionalNumberDTO(id=$id, label=$label, number=$number)"
}
