package app.replies

import app.flow.PermissionFlows
import app.flow.PermissionKeys
import app.flow.UserSettings
import app.flow.rolesAndPermissionsStore
import app.network.api.CallApi
import app.remote.CreateItem
import app.remote.SendMessages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import messaging.mms.UploadedMmsData

/**
 * What the saved-reply screen reads its user and rights from, and what it saves replies through
 * (SendMessages, CreateItem): the user's settings, their roles' permissions and the messaging API.
 */
class SavedReplyArgs(
    val userStore: UserSettings,
    val permissionStore: PermissionFlows,
    val api: CallApi,
) {
    /** The same as [userStore]. */
    val settings: UserSettings get() = userStore

    /** Saves a new reply of [title] and [body] with its uploaded files (SendMessages). */
    suspend fun sendNewReply(title: String, body: String, attachments: ArrayList<UploadedMmsData>?): Result<Unit> =
        SendMessages(this, title, body, attachments).invoke()

    /** Saves the reply of [id] again, in place, with [title], [body] and its uploaded files (CreateItem). */
    suspend fun updateReply(id: String, title: String, body: String, attachments: ArrayList<UploadedMmsData>?): Result<Unit> =
        CreateItem(this, attachments, id, title, body).invoke()
}

/** Present (true) only for a user who manages the account; null for an agent. */
val UserSettings.roleFlow: Flow<Boolean?> get() = isUserManager.map { if (it) true else null }

/** The signed-in user's id; null before a sign-in stored it. */
val UserSettings.profileFlow: Flow<String?> get() = userId.map { it.ifBlank { null } }

/** Whether the user's roles let them create saved replies. */
val PermissionFlows.canCreate: Flow<Boolean>
    get() = appContext.rolesAndPermissionsStore().data.map { it[PermissionKeys.SAVED_REPLIES_CREATE] ?: false }

/** Whether the user may edit their own replies or everyone's. */
val PermissionFlows.canEdit: Flow<Boolean> get() = combine(savedReplyUpdate, savedReplyUpdateAll) { own, all -> own || all }

/** Whether the user may delete their own replies or everyone's. */
val PermissionFlows.canDelete: Flow<Boolean> get() = combine(savedReplyDelete, savedReplyDeleteAll) { own, all -> own || all }
