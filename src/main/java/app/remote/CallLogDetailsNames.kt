package app.remote

import app.bridge.Bridge
import app.calling.CallAssignee
import app.calling.CallLogDetails
import app.calling.ContactDetailsSummary
import app.calling.JcNumberDetails
import messaging.mms.CallDirection
import messaging.mms.CallResult
import network.dto.CallDateTimeDTO2
import network.dto.CallDetails
import network.dto.CallLogDetailsDTO
import network.dto.CallLogDetailsResponseDTO
import network.dto.JcNumberDetailsDto
import java.time.ZonedDateTime

// The names loadCallLogDetails reads the call log reply and builds the details by: each stands
// for the field or parameter that holds it.

/** Bridge's pair as the details' call reads it: the user's settings and the call API. */
val Bridge.primary: app.flow.UserSettings get() = first as app.flow.UserSettings
val Bridge.secondary: app.network.api.CallApi get() = second as app.network.api.CallApi

val CallLogDetailsResponseDTO.details: CallLogDetailsDTO? get() = data
val CallLogDetailsDTO.numberDetails get() = jcNumberDetails
val CallDetails.sid: String? get() = callSid

/** The call's direction: 0 for an inbound call. */
val CallDetails.direction: Int? get() = type

/** The call's time as the user's zone shows it ("yyyy-MM-dd HH:mm:ss"), and that zone. */
val CallDateTimeDTO2.value: String? get() = timeInUserTimezone
val CallDateTimeDTO2.timeZone: String? get() = timezone

fun ContactDetailsSummary(firstName: String?, lastName: String?, contactId: Long) =
    ContactDetailsSummary(id = contactId, firstName = firstName, lastName = lastName)

fun CallLogDetails(
    id: Long,
    sid: String,
    number: String,
    formattedNumber: String,
    direction: CallDirection,
    duration: Int,
    callTime: ZonedDateTime,
    recordingUrl: String,
    transcription: String,
    isVoicemailDropped: Boolean,
    callStatus: CallResult,
    callRating: Float,
    callNotes: String,
    callDisposition: String,
    contactDetails: ContactDetailsSummary?,
    numberDetails: JcNumberDetails,
    callAssignee: CallAssignee,
) = CallLogDetails(
    id, sid, number, formattedNumber, direction, duration, callTime, recordingUrl, transcription,
    isVoicemailDropped, callStatus, callRating, callNotes, callDisposition, contactDetails, numberDetails, callAssignee,
)

/** The account's number the call went through. */
val JcNumberDetailsDto.number: String? get() = jcNumber
