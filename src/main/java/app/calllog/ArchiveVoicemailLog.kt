/*
 * Wraps a VoicemailLog as the CallLogAction requesting that it be archived.
 */
package app.calllog

import app.calling.VoicemailLog

data class ArchiveVoicemailLog(val voicemailLog: VoicemailLog) : CallLogAction
