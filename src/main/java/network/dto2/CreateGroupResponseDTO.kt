/*
 * Holds a group creation result; every field is required and cannot be null.
 */
package network.dto2

data class CreateGroupResponseDTO(
    val isFetchSuccessful: Boolean,
    val isGroupAlreadyPresent: Boolean,
    val groupConversationSid: String,
    val groupName: String,
    val errorMessage: String,
    val warningMessage: String,
)
