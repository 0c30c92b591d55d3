/*
 * Pairs getters that read CallApi's DTOs under new names with factories that take those names back
 * as parameters and map them onto the app.inbox models' real fields, so a value goes from DTO to
 * getter to factory to model. The factories copy lists into new ArrayLists. A few data classes at
 * the end hold results that no DTO here maps. Nothing keeps state, and no call order is needed.
 */
package app.repository

import app.flow.PermissionFlows
import app.inbox.CallDisposition
import app.inbox.CallDispositionGroup
import app.inbox.CallDispositionGroupListData
import app.inbox.CallerInQueueData
import app.inbox.CallersInQueueStatus
import app.inbox.HubspotDisposition
import app.inbox.HubspotDispositionListData
import app.inbox.JcCallWarning
import app.inbox.LookupContent
import app.inbox.LookupData
import app.inbox.ModeFlag
import app.inbox.QueueParticipant
import app.inbox.RecordedVoicemail
import app.inbox.RecordedVoicemailListData
import app.inbox.TransferableEntity
import app.inbox.TransferableListData
import kotlinx.coroutines.flow.Flow
import network.dto2.AccessTokenDataDTO
import network.dto2.CallDispositionDTO
import network.dto2.CallDispositionGroupDTO
import network.dto2.CallDispositionGroupListDataDTO
import network.dto2.CallerInQueueDataDTO
import network.dto2.ClientTimeDTO
import network.dto2.HubspotDispositionDTO
import network.dto2.HubspotDispositionListDataDTO
import network.dto2.JcCallWarningRequestDTO
import network.dto2.LookupContentDTO
import network.dto2.LookupDataDTO
import network.dto2.ModifyHoldResultDTO
import network.dto2.QueueParticipantDTO
import network.dto2.RecordToggleDTO
import network.dto2.RecordedVoicemailDTO
import network.dto2.RecordedVoicemailListDTO
import network.dto2.ScheduleCallDTO
import network.dto2.TransferableEntityDTO
import network.dto2.TransferableEntityListDTO

// UserRepository reads CallApi's replies and builds the app.inbox models under other names than
// the classes give them; each name here hands on to the one that stands.

/** The roles-and-permissions store as a whole, and the user's role in it. */
val PermissionFlows.preferences: Flow<Any?> get() = isAdmin
/**
 * Both of these widen to Flow<Any?>, so callers must cast what they collect.
 */
val PermissionFlows.dispatcher: Flow<Any?> get() = userHash

/**
 * success is the reply's status String, while the LookupData factory takes a Boolean, so the
 * caller does that conversion.
 */
val LookupDataDTO.success: String? get() = status
val LookupDataDTO.content: LookupContentDTO? get() = lookupData
/**
 * These four getters and the LookupContent factory are inverses: a reply's clientNumber read as
 * email goes back in as email and lands in clientNumber again; the same holds for
 * hsObjectId/clientTime, customTimezone/isRecordingRestricted and greeting/accessToken.
 */
val LookupContentDTO.email: String? get() = clientNumber
val LookupContentDTO.hsObjectId: String? get() = clientTime
val LookupContentDTO.customTimezone: Boolean? get() = isRecordingRestricted
val LookupContentDTO.greeting: String? get() = accessToken

fun LookupData(message: String, success: Boolean, content: LookupContent?): LookupData = LookupData(message, success, content)

@Suppress("FunctionParameterNaming")
fun LookupContent(email: String, hs_object_id: String, custom_timezone: Boolean, greeting: String): LookupContent =
    LookupContent(clientNumber = email, clientTime = hs_object_id, accessToken = greeting, isRecordingRestricted = custom_timezone)

/**
 * customTimezone is the queue's sid, and duration and maxDuration are the average and maximum
 * waits as Ints, which the CallerInQueueData factory takes as Strings.
 */
val CallerInQueueDataDTO.id: String? get() = jcNum
val CallerInQueueDataDTO.duration: Int? get() = avgWaitTime
val CallerInQueueDataDTO.maxDuration: Int? get() = maxWaitTime
val CallerInQueueDataDTO.customTimezone: String? get() = queueSid
val CallerInQueueDataDTO.participants: List<QueueParticipantDTO?>? get() = participantList
/**
 * computedName is the participant's wait time and address is its call sid; QueueParticipant below
 * takes them back under those names.
 */
val QueueParticipantDTO.contactId: String? get() = clientNum
val QueueParticipantDTO.computedName: String? get() = waitTime
val QueueParticipantDTO.address: String? get() = callSid

/** A wait in seconds as minutes and seconds ("2:05"); empty when the reply has none. */
fun formatValue(seconds: Int?): String = seconds?.let { "%d:%02d".format(it / 60, it % 60) } ?: ""

/**
 * Passes its arguments by position and copies participants into a new ArrayList, so later changes
 * to the caller's list do not reach the model.
 */
@Suppress("FunctionParameterNaming")
fun CallerInQueueData(id: String, duration: String, max_duration: String, custom_timezone: String, participants: List<QueueParticipant>): CallerInQueueData =
    CallerInQueueData(id, duration, max_duration, custom_timezone, ArrayList(participants))

/**
 * Inverse of the getters above: contactId (clientNum) comes back as number, computedName
 * (waitTime) as waitTime and address (callSid) as callSid.
 */
@Suppress("FunctionParameterNaming")
fun QueueParticipant(contact_id: String, computed_name: String, address: String): QueueParticipant =
    QueueParticipant(number = contact_id, waitTime = computed_name, callSid = address)

/**
 * Copies data into a new ArrayList; the queue size passes through unchanged.
 */
@Suppress("FunctionParameterNaming")
fun CallersInQueueStatus(queue_size: Int, data: List<CallerInQueueData>): CallersInQueueStatus = CallersInQueueStatus(queue_size, ArrayList(data))

val CallersInQueueStatus.queue_size: Int get() = queueSize

/**
 * status is the reply's count, not a success flag; message is its error text.
 */
val CallDispositionGroupListDataDTO.status: Int? get() = count
val CallDispositionGroupListDataDTO.message: String? get() = errorMsg
val CallDispositionGroupListDataDTO.data: List<CallDispositionGroupDTO?>? get() = dispositionGroupList
val CallDispositionGroupDTO.category: String? get() = heading
val CallDispositionGroupDTO.data: List<CallDispositionDTO?>? get() = dispositionDTOList
val CallDispositionDTO.desc: String? get() = dispositionName
val CallDispositionDTO.code: String? get() = dispositionId

/**
 * success becomes isFetchSuccessful; the groups are copied into a new ArrayList.
 */
fun CallDispositionGroupListData(message: String?, data: List<CallDispositionGroup>, success: Boolean): CallDispositionGroupListData =
    CallDispositionGroupListData(errorMsg = message, dispositionGroupList = ArrayList(data), isFetchSuccessful = success)

fun CallDispositionGroup(name: String, data: List<CallDisposition>): CallDispositionGroup = CallDispositionGroup(name, ArrayList(data))

@Suppress("FunctionParameterNaming")
fun CallDisposition(hs_id: String, id: String): CallDisposition = CallDisposition(dispositionName = hs_id, dispositionId = id)

/**
 * success is the status String and queues is the reply's message; contacts holds the dispositions,
 * any of which may be null.
 */
val HubspotDispositionListDataDTO.success: String? get() = status
val HubspotDispositionListDataDTO.queues: String? get() = message
val HubspotDispositionListDataDTO.contacts: List<HubspotDispositionDTO?>? get() = hubspotDispositionDTOList

fun HubspotDispositionListData(message: String?, data: List<HubspotDisposition>, success: Boolean): HubspotDispositionListData =
    HubspotDispositionListData(isFetchSuccessful = success, errorMsg = message, hubspotDispositionList = ArrayList(data))

/**
 * The disposition's name arrives under the parameter email.
 */
fun HubspotDisposition(email: String, id: String): HubspotDisposition = HubspotDisposition(id = id, name = email)

/**
 * RecordedVoicemailDTO's id, name and url are read as callSid, initiatedBy and originalCallSid,
 * and go back through RecordedVoicemail below as vm_sid, vm_type and caller_id.
 */
val RecordedVoicemailListDTO.status: Int? get() = count
val RecordedVoicemailListDTO.message: String? get() = error
val RecordedVoicemailDTO.callSid: String? get() = id
val RecordedVoicemailDTO.initiatedBy: String? get() = name
val RecordedVoicemailDTO.originalCallSid: String? get() = url

/**
 * A null list stays null; otherwise it is copied into an ArrayList<Any>, which widens the element
 * type.
 */
fun RecordedVoicemailListData(message: String, data: MutableList<RecordedVoicemail>?, success: Boolean): RecordedVoicemailListData =
    RecordedVoicemailListData(errorMsg = message, data = data?.let { ArrayList<Any>(it) }, isFetchSuccessful = success)

@Suppress("FunctionParameterNaming")
fun RecordedVoicemail(vm_sid: String, vm_type: String, caller_id: String): RecordedVoicemail = RecordedVoicemail(id = vm_sid, name = vm_type, url = caller_id)

/**
 * The list reply's status (an Int count) and an entity's status (its type String) share a name,
 * and the receiver type decides which one is read.
 */
val TransferableEntityListDTO.time: List<TransferableEntityDTO?>? get() = transferableEntityList
val TransferableEntityListDTO.status: Int? get() = count
val TransferableEntityDTO.id: String? get() = entityHash
val TransferableEntityDTO.address: String? get() = name
val TransferableEntityDTO.email: String? get() = number
val TransferableEntityDTO.status: String? get() = type
/**
 * Availability is read as a String, but the TransferableEntity factory needs a ModeFlag, so the
 * caller converts it.
 */
val TransferableEntityDTO.customTimezone: String? get() = availability

/**
 * id is stored as the entity's hash, pairing with the id getter, which reads entityHash.
 */
fun TransferableEntity(id: String, name: String, number: String, type: String, availability: ModeFlag): TransferableEntity =
    TransferableEntity(name = name, hash = id, type = type, number = number, availability = availability)

/**
 * A null list stays null; otherwise it is copied into a new ArrayList.
 */
fun TransferableListData(message: String, data: List<TransferableEntity>?, success: Boolean): TransferableListData =
    TransferableListData(isFetchSuccessful = success, errorMsg = message, data = data?.let { ArrayList(it) })

val ModifyHoldResultDTO.success: String? get() = status
val ScheduleCallDTO.success: String? get() = status
val RecordToggleDTO.success: String? get() = status
/**
 * identity reads the reply's balance field.
 */
val AccessTokenDataDTO.token: String? get() = accessToken
val AccessTokenDataDTO.identity: String? get() = balance
@Suppress("ObjectPropertyName")
val ClientTimeDTO.custom_timezone: String? get() = time

/**
 * title and message are the warning's start and reference start times as Longs; active and
 * overrideEnabled are its nullable end time and duration.
 */
val JcCallWarningRequestDTO.callWarningId: String get() = name
val JcCallWarningRequestDTO.title: Long get() = startTime
val JcCallWarningRequestDTO.message: Long get() = refStartTime
val JcCallWarningRequestDTO.active: Long? get() = endTime
val JcCallWarningRequestDTO.overrideEnabled: Int? get() = duration

/**
 * Builds a JcCallWarning from the getter names above, putting each value back into the field its
 * getter reads.
 */
@Suppress("FunctionParameterNaming")
fun CallWarning(call_warning_id: String, title: Long, message: Long, active: Long?, override_enabled: Int?): JcCallWarning =
    JcCallWarning(name = call_warning_id, startTime = title, refStartTime = message, endTime = active, duration = override_enabled)
/**
 * Written with its full package name because DropVoicemailResultDTO is not imported here.
 */
val network.dto2.DropVoicemailResultDTO.success: String? get() = status

/** Whether a call may go out, and the called contact when the account knows the number. */
data class OutgoingCallCheck(val isAllowed: Boolean, val contact: OutgoingContact?)

/**
 * Only the masked number may be null; name and the saved-contact flag are always set.
 */
data class OutgoingContact(val maskedNumber: String?, val name: String, val isSavedContact: Boolean)

/** The voice SDK's access token and the client identity it is issued to. */
data class VoiceToken(val identity: String, val accessToken: String)
