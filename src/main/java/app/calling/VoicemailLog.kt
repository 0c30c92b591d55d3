/*
 * Voicemail entry with a number, time, duration, recording URL and optional contact.
 */
package app.calling

import java.time.ZonedDateTime
import java.util.UUID

/**
 * The default uniqueViewId is random and counts in equality, so two logs built from the same
 * fields differ, while copy() keeps the id.
 */
data class VoicemailLog(
    @JvmField
    val id: Long,
    val sid: String,
    @JvmField
    val number: String,
    val formattedNumber: String,
    @JvmField
    val timestamp: ZonedDateTime,
    @JvmField
    val duration: Int,
    val voicemailUrl: String,
    val contactDetails: ContactIdentity?,
    val uniqueViewId: UUID = UUID.randomUUID()
)
