/*
 * Wraps a CallLog as the CallLogAction requesting that it be archived.
 */
package app.calllog

import app.calling.CallLog

data class ArchiveCallLog(val callLog: CallLog) : CallLogAction
