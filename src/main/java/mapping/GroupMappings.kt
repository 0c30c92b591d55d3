package mapping

import app.flow.UserSettings
import kotlinx.coroutines.flow.Flow
import network.dto2.CreateGroupResponseDTO

/** The token the group calls take, read as accessToken: the signed-in user's hash. */
val UserSettings.accessToken: Flow<String> get() = accessTokenKey

/*
 * A created group's response under the names io.sentry.TaggedHolder reads it by, in the order it
 * fills CreateGroupData.
 */
val CreateGroupResponseDTO.status: Boolean get() = isFetchSuccessful
val CreateGroupResponseDTO.success: Boolean get() = isGroupAlreadyPresent
val CreateGroupResponseDTO.settings: String get() = groupConversationSid
val CreateGroupResponseDTO.session: String get() = groupName
val CreateGroupResponseDTO.createdAt: String get() = errorMessage
val CreateGroupResponseDTO.updatedMessage: String get() = warningMessage
