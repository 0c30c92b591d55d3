package app.cta

import androidx.datastore.preferences.core.Preferences
import app.calling.RephrasedMessage
import app.core.TaggedHolder
import app.flow.PreferenceKeys
import app.flow.UserSettings
import app.flow.rolesAndPermissionsStore
import app.remote.UpdatePreference
import kotlinx.coroutines.flow.Flow
import messaging.mms.ConfidentToneValue
import messaging.mms.EmpathyToneValue
import messaging.mms.EngagingToneValue
import messaging.mms.LogLevel
import messaging.mms.ProfessionalToneValue
import messaging.mms.UrgentToneValue

// RephraseViewModel reads its repository (the tone requests' holder, AppComponent.buildContactStore)
// and the user settings under other names than they stand under; each name here hands on to the
// one that stands.

/** The holder's user settings (its first value, kind 20). */
internal val TaggedHolder.userSettings: Any? get() = first

/** Rephrase feedback on the last reply: the request and response that reply came with. */
internal suspend fun TaggedHolder.queryTriple(feedback: String, previousRephrase: String, previousTone: String): Result<Any?> =
    runWithStrings(feedback, previousRephrase, previousTone)

/** Turns the real-time tone check on the server on or off. */
internal suspend fun TaggedHolder.toggleAsync(enable: Boolean): Result<Any?> = runWithFlag(enable)

/**
 * Rephrases [messageBody] in a tone; the tone analysis and the earlier rephrase it follows go with
 * it, empty when there are none.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun TaggedHolder.sendRequest(
    messageBody: String, promptMessage: LogLevel, toneAnalysisLogId: String?, sessionId: String?,
): Result<RephrasedMessage> =
    runWithPayload(messageBody, promptMessage, toneAnalysisLogId.orEmpty(), sessionId.orEmpty()) as Result<RephrasedMessage>

/** Stores the chosen rephrase tone: RephraseViewModel runs the task [UpdatePreference] by this name. */
internal suspend fun UpdatePreference(repository: TaggedHolder, logLevel: LogLevel) = UpdatePreference(repository, logLevel).invoke()

/** The roles-and-permissions preferences, where the rephrase tone is kept (app.remote.UpdatePreference). */
internal val UserSettings.settingsFlow: Flow<Preferences> get() = context.rolesAndPermissionsStore().data

/** The rephrase tone last chosen, by its level; Empathy until one is chosen. */
internal val Preferences.settingSlot12: LogLevel
    get() = when (this[PreferenceKeys.defaultRephraseToneId] as Int?) {
        1 -> ConfidentToneValue.INSTANCE
        3 -> EngagingToneValue.INSTANCE
        4 -> ProfessionalToneValue.INSTANCE
        5 -> UrgentToneValue.INSTANCE
        else -> EmpathyToneValue.INSTANCE
    }
