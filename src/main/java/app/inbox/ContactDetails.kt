package app.inbox

/**
 * id may be null, and so may additionalNumbers.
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
    val additionalNumbers: List<AdditionalNumber>?
)
