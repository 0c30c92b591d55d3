package app.calls

import app.calling.live.CallData
import app.flow.UserSettings
import app.inbox.CallDispositionGroup
import app.inbox.ScheduleCall
import app.repository.UserRepository
import kotlinx.coroutines.flow.Flow

// The post-call screen's view model and jobs read the repository and the settings under other
// names than those that stand; each name here hands on to the one that stands.

/** The disposition groups that the post-call screen lists (LoadCallersJob). */
typealias Caller = CallDispositionGroup

/** What runs once a contact is saved from the post-call screen (ContactSaveClicked). */
typealias SaveContactAction = () -> Unit

/** Asks for the callers waiting in the queue again (CallingViewModel runs LoadStateJob). */
object DropdownMenuToggle : CallEvent

/** Whether the call that the schedule form follows up came in (ScheduleCallHandler). */
val CallData.isIncomingCall: Boolean get() = isIncoming

/** The view model reads the account's post-call switches through its repository. */
val UserRepository.settingsRepository: UserSettings get() = userPreferences

/** How many callers wait in the queue, 0 before any count is known (the post-call screen's queue sheet shows while above 0). */
val UserSettings.callStatuses: Flow<Int> get() = rawCallState

/** The account's disposition switch (remote config "disposition"). */
val UserSettings.dispositionYesNo: Flow<Boolean> get() = hubspotCallOutcomesEnabled

/** The account's call outcome switch (remote config "callOutcome"). */
val UserSettings.dispositions: Flow<Boolean> get() = callDispositionEnabled

/** With call outcomes on, a rating goes out only with a disposition chosen (hasLoaded). */
val UserSettings.loadedFlag: Flow<Boolean> get() = callDispositionEnabled

/** Whether the account shows the screen after a call (hasStarted). */
val UserSettings.startedFlag: Flow<Boolean> get() = isPostCallScreenEnabled

/** The rating, disposition and notes of call [callSID]; no disposition chosen goes out empty. */
suspend fun UserRepository.sendMessage(
    isInbound: Boolean,
    rating: Float,
    callSID: String,
    notes: String,
    dispositionId: String?,
    dispositionType: String?,
    callNotes: String,
) = sendMessage(isInbound, rating, callSID, notes, dispositionId.orEmpty(), dispositionType.orEmpty(), callNotes)

/** Schedules a follow-up call to [objectId] at [newDate] with [note]. */
suspend fun UserRepository.checkAvailability(note: String, newDate: String, objectId: String, isInbound: Boolean): Result<ScheduleCall> =
    checkAvailability(note, newDate, objectId, isInbound)
