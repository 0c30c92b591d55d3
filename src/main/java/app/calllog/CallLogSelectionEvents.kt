package app.calllog

import app.calling.CallLog

/**
 * The voicemail whose row is expanded, by its timestamp (the voicemail tab, ValueForwarder kind 1);
 * [FilterViewModel.expandedVoiceMailTimeStamp] holds it for the list.
 */
data class VoicemailTimestampSelected(val timestamp: Long) : CallLogAction

/** A call picked in the all-calls tab (ValueForwarder kind 2); the screen that owns the list acts on it. */
data class CallLogSelected(val callLog: CallLog) : CallLogAction

/** The clear-call-log button (app.ui.compose.CallbackAdapter kind 17). */
data object ClearCallLog : CallLogAction
