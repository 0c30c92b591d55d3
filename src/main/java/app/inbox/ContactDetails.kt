package app.inbox

/**
 * id may be null, and additionalNumbers is an untyped list that may also be null.
 */
data class ContactDetails(
    val id: String?,
    val fName: String,
    val lName: String,
    val company: String?,
    val number: String,
    val email: String?,
    val isBlacklisted: Boolean,
    val isAddedToDnd: Boolean,
    val isAddedToDnm: Boolean,
    val additionalNumbers: List<Any>?
)
