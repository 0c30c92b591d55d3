/*
 * Turns the call and voicemail list DTOs into the CallLog and VoicemailLog models that the paging
 * sources hand to the lists. Both mappers use callTime for the timestamp, and only calls go
 * through callResult, which ranks the call identifier's flags. A missing id becomes 0, a missing
 * sid or number an empty string, and a missing formatted number falls back to the raw number.
 */
package pagingsources

import app.calling.CallLog
import app.calling.ContactDetails
import app.calling.ContactIdentity
import app.calling.VoicemailLog
import messaging.mms.Abandoned
import messaging.mms.AbandonedInIvr
import messaging.mms.AbandonedInQueue
import messaging.mms.AfterOffice
import messaging.mms.Answered
import messaging.mms.Blacklisted
import messaging.mms.CallResult
import messaging.mms.Inbound
import messaging.mms.Missed
import messaging.mms.NotPickedByAgent
import messaging.mms.Outbound
import messaging.mms.Outgoing
import messaging.mms.VoiceBot
import network.dto.CallIdentifierDTO
import network.dto.CallLogDTO
import network.dto.VoicemailLogDTO
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/*
 * The call log lists' entries from the list replies, read as the call log details read theirs:
 * direction 0 is inbound, the time is "yyyy-MM-dd HH:mm:ss" in the user's zone (now when missing
 * or unreadable), and a contact counts only with a positive id.
 */

private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/**
 * Both parts must be present. A value that does not match the pattern, such as one without
 * seconds, or an unknown zone id throws inside runCatching and also falls back to now.
 */
internal fun callTime(value: String?, zone: String?): ZonedDateTime =
    if (value == null || zone == null) ZonedDateTime.now()
    else runCatching { ZonedDateTime.of(LocalDateTime.parse(value, timeFormat), ZoneId.of(zone)) }.getOrElse { ZonedDateTime.now() }

/** The first flag of the call identifier that is set, in the details' order; none is Answered. */
internal fun callResult(identifier: CallIdentifierDTO?): CallResult = when {
    // The order settles ties: a call flagged both outbound and missed comes out as Outgoing,
    // because the outbound check comes first. A null identifier falls through to Answered.
    identifier?.isVoiceBotCall == true -> VoiceBot
    identifier?.isOutbound == true -> Outgoing
    identifier?.isNotPickedByAgent == true -> NotPickedByAgent
    identifier?.isAfterOffice == true -> AfterOffice
    identifier?.isBlacklisted == true -> Blacklisted
    identifier?.isAbandonedInIvr == true -> AbandonedInIvr
    identifier?.isAbandonedInQueue == true -> AbandonedInQueue
    identifier?.isAbandoned == true -> Abandoned
    identifier?.isMissed == true -> Missed
    else -> Answered
}

/**
 * Any type other than 0, including null, becomes Outbound. hasRecording is false for a null, empty
 * or blank URL, and isVoicemailDropped is true only when vmDrop is exactly 1.
 */
internal fun CallLogDTO.toCallLog(): CallLog {
    val contact = contactDetails
    val number = contact?.number.orEmpty()
    return CallLog(
        id = callDetails?.id ?: 0L,
        sid = callDetails?.callSid.orEmpty(),
        number = number,
        formattedNumber = contact?.formattedNumber ?: number,
        direction = if (callDetails?.type == 0) Inbound else Outbound,
        duration = timeElapsed ?: 0,
        timestamp = callTime(callDateTime?.timeInUserTimezone, callDateTime?.timezone),
        hasRecording = !recordingUrl.isNullOrBlank(),
        isVoicemailDropped = vmDrop == 1,
        result = callResult(callIdentifier),
        contactDetails = contact?.contactId?.takeIf { it > 0L }?.let { ContactDetails(it, contact.firstName, contact.lastName) },
    )
}

/**
 * Follows toCallLog but has no direction, result or drop flag. The recording URL becomes the
 * voicemail URL, empty when absent, and the contact is a ContactIdentity rather than a
 * ContactDetails.
 */
internal fun VoicemailLogDTO.toVoicemailLog(): VoicemailLog {
    val contact = contactDetails
    val number = contact?.number.orEmpty()
    return VoicemailLog(
        id = voicemailDetails?.id ?: 0L,
        sid = voicemailDetails?.callSid.orEmpty(),
        number = number,
        formattedNumber = contact?.formattedNumber ?: number,
        timestamp = callTime(voicemailDateTime?.timeInUserTimezone, voicemailDateTime?.timezone),
        duration = timeElapsed ?: 0,
        voicemailUrl = recordingUrl.orEmpty(),
        contactDetails = contact?.contactId?.takeIf { it > 0L }?.let { ContactIdentity(it, contact.firstName, contact.lastName) },
    )
}
