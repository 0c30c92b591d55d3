/*
 * Wraps a VoicemailLog as the CallLogAction requesting that it be unarchived.
 */
package app.calllog

import app.calling.VoicemailLog

data class UnarchiveVoicemailLog(val voicemailLog: VoicemailLog) : CallLogAction
