/*
 * Fuller voicemail record that adds a transcription, JcNumberDetails and a VoicemailAssignee, with
 * the contact held as a ContactIdentityRef.
 */
package app.calling

import java.time.ZonedDateTime

/**
 * Has no random view id, so two instances with equal fields are equal.
 */
internal data class VoicemailLogDetails(
    val id: Long,
    val sid: String,
    val number: String,
    val formattedNumber: String,
    val duration: Int,
    val timestamp: ZonedDateTime,
    val voicemailUrl: String,
    val transcription: String,
    val contactDetails: ContactIdentityRef?,
    val jcNumberDetails: JcNumberDetails,
    val voicemailAssignee: VoicemailAssignee
)
