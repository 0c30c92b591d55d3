/*
 * Immutable record of one call's number, direction, duration, time, result and optional contact
 * details.
 */
package app.calling

import messaging.mms.CallDirection
import messaging.mms.CallResult
import java.time.ZonedDateTime
import java.util.UUID

/**
 * uniqueViewId defaults to a fresh random UUID on each construction and takes part in equals, so
 * two otherwise identical logs are unequal, while copy() keeps the existing id unless a new one is
 * passed.
 */
data class CallLog(
    @JvmField
    val id: Long,
    val sid: String,
    @JvmField
    val number: String,
    val formattedNumber: String,
    val direction: CallDirection,
    @JvmField
    val duration: Int,
    @JvmField
    val timestamp: ZonedDateTime,
    @JvmField
    val hasRecording: Boolean,
    @JvmField
    val isVoicemailDropped: Boolean,
    @JvmField
    val result: CallResult,
    val contactDetails: ContactDetails?,

    val uniqueViewId: UUID = UUID.randomUUID(),
)
