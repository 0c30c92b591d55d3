/*
 * Fetches one call log entry by id with the stored token and turns the reply's nested, mostly
 * nullable fields into a CallLogDetails. Each missing value gets a default such as "", 0, a fixed
 * status or the current time. The result is Result.failure only for a transport failure, a reply
 * not marked success, or a reply without details. Every other path returns a filled-in record.
 */
package app.remote

import app.bridge.Bridge
import app.calling.CallLogDetails
import app.calls2.ChatUtils
import app.core.CoroutineAwait
import app.flow.UserSettings
import app.network.api.CallApi
import messaging.mms.Inbound
import messaging.mms.Outbound
import messaging.mms.VoiceBot
import messaging.mms.Outgoing
import messaging.mms.NotPickedByAgent
import messaging.mms.AfterOffice
import messaging.mms.Blacklisted
import messaging.mms.AbandonedInIvr
import messaging.mms.AbandonedInQueue
import messaging.mms.Abandoned
import messaging.mms.Missed
import messaging.mms.Answered
import app.calling.ContactDetailsSummary
import messaging.mms.NumberDetailsSummary
import app.calling.CallAssignee
import network.dto.CallLogDetailsResponse
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

suspend fun loadCallLogDetails(bridge: Bridge, callId: String): Result<Any?> {
    val preferences = bridge.primary
    val token = CoroutineAwait.awaitPreference((preferences as UserSettings).settingSlot13)
    val api = bridge.secondary as CallApi

    val response = api.getCallLogDetails(token, callId)

    if (response.isFailure) return Result.failure(ChatUtils.emptyResult())
    val body = (response.getOrThrow() as CallLogDetailsResponse)
    val data = body.details

    // A reply that is not explicitly successful, or that has no details, fails with an error that
    // carries no message.
    if (body.success == true && data != null) {
        val callDetails = data.callDetails
        val contactDetails = data.contactDetails

        // A missing call id falls back to the current epoch milliseconds, so two loads of the same
        // incomplete reply get different ids.
        val id = callDetails?.id ?: System.currentTimeMillis()
        val sid = callDetails?.sid ?: ""
        val number = contactDetails?.number ?: ""
        // The display number prefers the formatted form, then the raw number, then "".
        val formattedNumber = contactDetails?.formattedNumber ?: contactDetails?.number ?: ""

        // Only a direction of exactly 0 counts as Inbound; null or any other value gives Outbound.
        val direction = if (callDetails?.direction == 0) Inbound else Outbound
        val duration = data.timeElapsed ?: 0

        val dateTime = data.callDateTime
        // The value is read as "yyyy-MM-dd HH:mm:ss" in the reply's own zone. A missing value or
        // zone, text in another layout, or an unknown zone id all fall back to the current time in
        // the system default zone.
        val callTime =
            if (dateTime?.value == null || dateTime.timeZone == null) {
                ZonedDateTime.now()
            } else {
                try {
                    ZonedDateTime.of(
                        LocalDateTime.parse(
                            dateTime.value,
                            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                        ),
                        ZoneId.of(dateTime.timeZone)
                    )
                } catch (e: Exception) {
                    ZonedDateTime.now()
                }
            }

        val recordingUrl = data.recordingUrl ?: ""
        val transcription = data.transcription ?: ""
        val isVoicemailDropped = data.voicemailDetails != null

        val callIdentifier = data.callIdentifier
        // The flags are checked in this order and the first true one wins, so a call marked both
        // voice bot and missed reports VoiceBot. Answered is used only when no flag is true or
        // callIdentifier is null.
        val callStatus = when {
            callIdentifier?.isVoiceBotCall == true -> VoiceBot
            callIdentifier?.isOutbound == true -> Outgoing
            callIdentifier?.isNotPickedByAgent == true -> NotPickedByAgent
            callIdentifier?.isAfterOffice == true -> AfterOffice
            callIdentifier?.isBlacklisted == true -> Blacklisted
            callIdentifier?.isAbandonedInIvr == true -> AbandonedInIvr
            callIdentifier?.isAbandonedInQueue == true -> AbandonedInQueue
            callIdentifier?.isAbandoned == true -> Abandoned
            callIdentifier?.isMissed == true -> Missed
            else -> Answered
        }

        // A rating that doesn't parse as a number, such as "n/a", becomes 0.0f, while "4.5"
        // becomes 4.5f.
        val callRating = data.rating?.toFloatOrNull() ?: 0.0f
        // Turns each literal backslash-n pair in the notes into a real line break, so the text
        // a\nb shows on two lines.
        val callNotes = data.notes?.replace("\\n", "\n") ?: ""
        val callDisposition = data.dispositionCode ?: ""

        // A contact is kept only when it has a positive id; a null or non-positive id leaves
        // contactDetails null.
        val contactDetails_ =
            if (contactDetails == null || contactDetails.id == null || contactDetails.id <= 0L) null
            else ContactDetailsSummary(
                firstName = contactDetails.firstName,
                lastName = contactDetails.lastName,
                contactId = contactDetails.id,
            )

        // The country code is lowercased with Locale.ROOT so the result doesn't depend on the
        // device locale, and it defaults to "us". The number and assignee summaries are always
        // built, with empty strings for missing parts.
        val numberDetails =
            NumberDetailsSummary(
                customName = data.numberDetails?.customName ?: "",
                countryCode = data.numberDetails?.countryCode?.lowercase(Locale.ROOT) ?: "us",
                number = data.numberDetails?.number ?: "",
                formattedNumber = data.numberDetails?.formattedNumber
                    ?: data.numberDetails?.number ?: ""
            )

        val callAssignee =
            CallAssignee(
                firstName = data.callAssignee?.firstName ?: "",
                lastName = data.callAssignee?.lastName ?: ""
            )

        return Result.success(
            CallLogDetails(
                id = id,
                sid = sid,
                number = number,
                formattedNumber = formattedNumber,
                direction = direction,
                duration = duration,
                callTime = callTime,
                recordingUrl = recordingUrl,
                transcription = transcription,
                isVoicemailDropped = isVoicemailDropped,
                callStatus = callStatus,
                callRating = callRating,
                callNotes = callNotes,
                callDisposition = callDisposition,
                contactDetails = contactDetails_,
                numberDetails = numberDetails,
                callAssignee = callAssignee,
            )
        )
    }

    return Result.failure(ChatUtils.resultOf(null))
}
