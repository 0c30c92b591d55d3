package network.dto

/** The merge fields of a contact given by number (ContactNumber) or by id (ContactId). */
data class MergeFieldsRequest(val userHash: String, val action: ActionMarker)

/** A contact's update with its additional numbers, as its form sends it (CallbackDispatcher kind 7). */
data class ContactUpdateRequest(
    val userHash: String,
    val id: String,
    val firstName: String,
    val lastName: String,
    val number: String,
    val company: String,
    val email: String,
    val contactFields: List<ContactField>?,
)
