/*
 * Wraps a CallLog as the CallLogAction requesting that it be unarchived.
 */
package app.calllog

import app.calling.CallLog

data class UnarchiveCallLog(val callLog: CallLog) : CallLogAction
