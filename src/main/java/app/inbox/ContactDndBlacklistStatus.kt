/*
 * Gives the fetch outcome, an optional error, and a contact's blacklist and Dnd flags.
 */
package app.inbox

data class ContactDndBlacklistStatus(
    val isFetchSuccessful: Boolean,
    val isAddedToBlacklist: Boolean,
    val isAddedToDnd: Boolean,
    val errorMsg: String?
)
