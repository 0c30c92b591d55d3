package app.calling.live

import app.flow.UserSettings
import app.inbox.ClientTime
import app.inbox.RecordedVoicemail
import app.inbox.TransferableEntity
import app.repository.NumberRepository
import app.repository.UserRepository
import country.CountryList
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The live call's view model reads its events, the call's data, its repositories and its jobs under
// other names than those that stand; each name here hands on to the one that stands.

/** What the call screen sends to [CallViewModel.onEvent]. */
typealias CallEvent = UiEvent

/** A new call status (CallEventCollector). */
typealias CallInfoChanged = CallStatusUpdated

val CallStatusUpdated.info: CallInfo get() = callStatus

/** New data of the call (CallStateCollector). */
typealias CallUiStateChanged = CallDataUpdated

val CallDataUpdated.state: CallData get() = callData

/** The voicemail-drop menu opened: its recorded voicemails load (ResultDispatcher 1). */
typealias NetworkQualityRequested = UiEventMuted

/** A recorded voicemail picked to drop into the call. */
typealias EntitySelected = VoicemailSelected

val VoicemailSelected.item: RecordedVoicemail get() = voicemail

/** The transfer search reset: every target lists again (ResultDispatcher 0). */
typealias SearchCleared = UiEventIdle

typealias SearchQueryChanged = TransferSearchQueryChanged

val TransferSearchQueryChanged.query: String get() = changedQuery

/** A transfer to the chosen team member, number or queue, with the notes for it. */
typealias TransferRequested = TransferCall

val TransferCall.entity: TransferableEntity get() = transferableEntity

val TransferCall.callUuid: String get() = transferNotes.orEmpty()

/** The callers in queue asked for again (MultiActionCallback 3 opens their sheet with it). */
typealias RatingRefreshRequested = UiEventDisconnected

/** A merge's connected state: the merged call's [Connected]. */
typealias Connected2 = Connected

val Connected.startTime: Instant get() = callStartTime

val MergingStatus.state: CallQualityLevel get() = status

// The call's data under the view model's names.

/** The number of the other side, whose details load while it rings. */
val CallData.memberName: String? get() = clientNumber

/** The call's sid: the voicemail is dropped into this call, the transfer made from it. */
val CallData.countryCode: String? get() = sid

/** The calling number the transfer goes out from. */
val CallData.callSid: String? get() = jcNumber

/** A transfer of an incoming call is made as a blind one. */
val CallData.selectedSection: Boolean get() = isIncoming

// The call's data under the names CallService's transfer reads (CallStateSync kind 19).

/** The other side's number: the call handed on. */
val CallData.transcription: String? get() = clientNumber

/** The account's number the call runs on. */
val CallData.callNumber: String? get() = jcNumber

val CallData.isActive: Boolean get() = isIncoming

fun CountryList.flagRes(code: String): Int = getFlagResource(code)

// The repositories under the names the view model and its jobs read.

/** The settings that hold the access token and the queue size. */
val UserRepository.apiService: UserSettings get() = userPreferences

/** How many callers wait in the queue. */
val UserSettings.callCount: Flow<Int> get() = trueQueueSize.map { it ?: 0 }

/** Whether someone is signed in (a stored access token). */
fun UserRepository.connectionState(): Flow<Boolean> = userPreferences.accessTokenKey.map { it.isNotEmpty() }

/** Whether the account has a messaging number (the call screen's SMS action). */
fun NumberRepository.premiumStatus(): Flow<Boolean> = hasSmsNumbers()

/** The transfer request (initiate-transfer). */
suspend fun UserRepository.submitCallFeedback(
    blind: Boolean, callId: String, agentName: String, agentPhone: String, waitTime: String,
    message: String, workSessionId: String, workNotes: String,
) = updateAgentStatus(blind, callId, agentName, agentPhone, waitTime, message, workSessionId, workNotes)

/** The other side's local time (while it rings). */
val CallViewModel.settings: UserRepository get() = callingRepository

suspend fun UserRepository.getCountryCodes(phoneNumber: String): Result<ClientTime> = runCatching { getUserInfo(phoneNumber) }

/** Whether a voicemail drop is on its way. */
val CallViewModel.isSubmitting get() = feedbackState

// The view model's jobs under the names it starts them by.

/**
 * Nothing in the view model's reach emits call updates: the call screen forwards them through
 * [CallViewModel.onEvent] (CallStateCollector, CallEventCollector).
 */
suspend fun ObserveCallUpdates(viewModel: CallViewModel) = Unit

suspend fun LoadCallerDetails(viewModel: CallViewModel, memberName: String) = loadListCoroutine(viewModel, memberName)

suspend fun LoadNetworkQuality(viewModel: CallViewModel) = loadDataCoroutine(viewModel)

suspend fun HandleEntitySelected(viewModel: CallViewModel, item: RecordedVoicemail, countryCode: String) =
    loadingFlagCoroutine(viewModel, item, countryCode)

suspend fun SearchTransferTargets(viewModel: CallViewModel, query: String?) = loadGroupedDataCoroutine(viewModel, query.orEmpty())

suspend fun LoadRatings(viewModel: CallViewModel) = loadHistoryCoroutine(viewModel)

// The replies under the names the jobs read.

val app.inbox.RecordedVoicemailListData.success: Boolean get() = isFetchSuccessful

val app.inbox.TransferableListData.success: Boolean get() = isFetchSuccessful

val RecordedVoicemail.voicemailId: String get() = id
