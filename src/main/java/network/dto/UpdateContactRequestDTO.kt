/*
 * Plain holder of contact fields with no serialization annotation; only additionalNumbers may be
 * null.
 */
package network.dto

data class UpdateContactRequestDTO(
    val userHash: String,
    val id: String,
    val firstName: String,
    val lastName: String,
    val number: String,
    val company: String,
    val email: String,
    val additionalNumbers: ArrayList<String>?
) {

}
