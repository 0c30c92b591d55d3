/*
 * Immutable full record of one call, adding recording URL, transcription, rating, notes,
 * disposition, number details and assignee to the call fields.
 */
package app.calling

import messaging.mms.CallDirection
import messaging.mms.CallResult
import java.time.ZonedDateTime

/**
 * There is no random per-instance id here, so equal field values give equal objects;
 * contactDetails is the only nullable property.
 */
data class CallLogDetails(
    val id: Long,
    val sid: String,
    val number: String,
    val formattedNumber: String,
    val direction: CallDirection,
    val duration: Int,
    val timestamp: ZonedDateTime,
    val recordingUrl: String,
    val transcription: String,
    val isVoicemailDropped: Boolean,
    val result: CallResult,
    val rating: Float,
    val notes: String,
    val disposition: String,
    val contactDetails: ContactDetailsSummary?,
    val jcNumberDetails: JcNumberDetails,
    val callAssignee: CallAssignee,
)
