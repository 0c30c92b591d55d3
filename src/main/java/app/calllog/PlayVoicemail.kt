/*
 * Wraps a VoicemailLog as the CallLogAction asking for its playback.
 */
package app.calllog

import app.calling.VoicemailLog

data class PlayVoicemail(val voicemailLog: VoicemailLog) : CallLogAction
