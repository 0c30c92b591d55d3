/*
 * UiEvent carrying the RecordedVoicemail chosen by the user.
 */
package app.calling.live

import app.inbox.RecordedVoicemail

data class VoicemailSelected(
    val voicemail: RecordedVoicemail,
) : UiEvent
