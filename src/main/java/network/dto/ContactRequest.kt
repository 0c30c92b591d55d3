/*
 * Plain data holder not marked Serializable; every field is required at construction, and
 * contactDetails may be null but has no default.
 */
package network.dto

data class ContactRequest(
    val userHash: String,
    val number: String,
    val type: AccessTarget,
    val isEnabled: Boolean,
    val contactDetails: ContactDetails?,
) {
    override fun toString(): String {
        return "UpdateBlockStatusRequestDTO(userHash=$userHash, number=$number, type=$type, isEnabled=$isEnabled, contactDetails=$contactDetails)"
    }
}
