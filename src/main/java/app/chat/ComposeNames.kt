package app.chat

import androidx.datastore.preferences.core.Preferences
import app.calling.MessageToneAnalysis
import app.core.TaggedHolder
import app.flow.PermissionFlows
import app.flow.PermissionKeys
import app.flow.PreferenceKeys
import app.flow.UserSettings
import app.flow.rolesAndPermissionsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The compose-new-message view model (ChatViewModel) and its jobs read the repository, the session
// holder and the nudge states under other names than they stand under; each name here hands on to
// the one that stands.

/** A messaging number the message can go out from, as the screen picks it. */
typealias Selectable = app.inbox.JcMessagingNumber

/** The user's default messaging number, which ChatViewModel.loadConversation looks up. */
val UserSettings.conversations: Flow<String> get() = defaultMessagingNumber

/** Whether the copilot checks the tone while the user types. */
val UserSettings.nudgesEnabled: Flow<Boolean> get() = settingSlot11

/** Whether the user may open the messaging inbox (an unrestricted user may). */
val PermissionFlows.connected: Flow<Boolean>
    get() = appContext.rolesAndPermissionsStore().data.map {
        it[PermissionKeys.UNRESTRICTED] == true || it[PermissionKeys.SMS_INBOX_VIEW] == true
    }

/** Whether the user may send messages (an unrestricted user may). */
val PermissionFlows.registered: Flow<Boolean>
    get() = appContext.rolesAndPermissionsStore().data.map {
        it[PermissionKeys.UNRESTRICTED] == true || it[PermissionKeys.SMS_INBOX_SEND] == true
    }

/** The session holder's user settings (its first value, AppComponent.buildContactStore). */
val TaggedHolder.profile: UserSettings get() = first as UserSettings

/** Whether the plan has the SMS copilot, whose nudges the screen shows. */
@Suppress("UNCHECKED_CAST")
val UserSettings.plan: Flow<Boolean>
    get() = context.rolesAndPermissionsStore().data.map {
        it[PreferenceKeys.isSmsCopilotEnabled as Preferences.Key<Boolean>] == true
    }

/** The tone analysis of [text]: the nudge message and the analysis log id. */
@Suppress("UNCHECKED_CAST")
internal suspend fun TaggedHolder.lookupAsync(text: String): Result<MessageToneAnalysis> =
    runWithKey(text) as Result<MessageToneAnalysis>

/** LookupCoroutine's names for the nudge states it sets. */
object UiEvent {
    /** A nudge on the text. */
    fun FromNudge(message: String, analysisLogId: String): NudgeState = Nudge(message, analysisLogId)

    /** The analysis failed: no nudge is shown. */
    val Error: NudgeState get() = NoNudge
}
