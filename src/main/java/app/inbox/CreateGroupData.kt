/*
 * Result of a group creation: success and already-present flags, the conversation sid, the group
 * name, and error and warning texts.
 */
package app.inbox

data class CreateGroupData(
    val isFetchSuccessful: Boolean,
    val isGroupAlreadyPresent: Boolean,
    val groupConversationSid: String,
    val groupName: String,
    val errorMessage: String,
    val warningMessage: String,
)
