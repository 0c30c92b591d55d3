/*
 * Pairs a fetch success flag and message with contact details that may be null.
 */
package app.inbox

data class ContactDetailsData(
    val isFetchSuccessful: Boolean,
    val message: String,
    val data: ContactDetails?
)
