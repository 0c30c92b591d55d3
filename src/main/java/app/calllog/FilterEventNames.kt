package app.calllog

import app.calling.CallLog
import app.calling.VoicemailLog

/*
 * The call log screen's events under the names its view model (FilterViewModel.onEvent) gives
 * them: calls are the primary logs and voicemails the secondary ones.
 */

typealias MarkPrimary = ArchiveCallLog

typealias UnmarkPrimary = UnarchiveCallLog

typealias MarkSecondary = ArchiveVoicemailLog

typealias UnmarkSecondary = UnarchiveVoicemailLog

typealias PlayRecording = PlayVoicemail

/** A voicemail's play button in the voicemail tab (app.calllog.ValueForwarder kind 0). */
typealias VoicemailSelected = PlayVoicemail

typealias ActionRequested = PageLoadError

typealias SeekTo = SeekPlaybackTo

internal typealias DateRangeChanged = UpdateDateRange

internal typealias FilterChanged = UpdateFilters

internal typealias SearchQueryChanged = UpdateSearchQuery

typealias Refresh = FilterRefreshEvent

/** Reload every list of the screen (as a pull to refresh does). */
object FilterRefreshEvent : CallLogAction

/** Pause the recording being played. */
object PausePlayback : CallLogAction

val ArchiveCallLog.item: CallLog get() = callLog

val UnarchiveCallLog.item: CallLog get() = callLog

val ArchiveVoicemailLog.item: VoicemailLog get() = voicemailLog

val UnarchiveVoicemailLog.item: VoicemailLog get() = voicemailLog

val PlayVoicemail.item: VoicemailLog get() = voicemailLog

val SeekPlaybackTo.position: Long get() = seekPositionInMillis
