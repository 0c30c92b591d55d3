package app.calls2

import app.calling.Heading
import app.calling.HubspotCallDisposition

/**
 * The recording player's states on the call log details screen, under the names that
 * [CallDetailsViewModel] gives them; the states are the classes beside it ([PlaybackProgress] and
 * its subclasses).
 */
interface PlaybackState {
    typealias Ready = ReadyState
    typealias Paused = app.calls2.Paused
    typealias Playing = PlayingState
    typealias Completed = Ended
    typealias Ended = app.calls2.Ended
    typealias ReadyState = app.calls2.ReadyState

    companion object {
        /** No recording loaded yet: the player's controls are disabled. */
        val Idle: PlaybackState = app.calls2.Disabled.INSTANCE

        /** The recording is being fetched (RecordingLoader). */
        val Loading: PlaybackState = app.calls2.Loading.INSTANCE

        /** The recording could not be loaded or played. */
        val Disabled: PlaybackState = app.calls2.Disabled.INSTANCE
    }
}

/** Shows [message] on the details screen (a failure of the recording). */
suspend fun kotlinx.coroutines.channels.Channel<CallLogAction>.sendError(message: String) =
    send(CallLogAction.ShowMessage(message))

/**
 * The call log details' events ([RecordingAction]) under the names that [CallDetailsViewModel]
 * gives them; the player and flag events that stand nowhere else are written here.
 */
interface CallLogAction {
    typealias OnChange = SeekRecording
    typealias UpdateDisposition = UpdateCallDisposition
    typealias UpdateHubspotDisposition = UpdateHubspotCallDisposition
    typealias UpdateNotes = UpdateCallNotes
    typealias UpdateRating = UpdateCallRating

    data object Play : RecordingAction
    data object Pause : RecordingAction
    /** The screen started (again): its details are loaded afresh. */
    data object OnStart : RecordingAction
    data object ToggleStarred : RecordingAction
    data object ToggleArchived : RecordingAction
    data object ToggleSpam : RecordingAction

    /** A message for the screen to show. */
    data class ShowMessage(val message: String) : CallLogAction
}

/** Whether a panel of the details screen (disposition, notes) shows. */
sealed interface PanelState {
    data object Hidden : PanelState
}

/** The tab the details screen shows. */
sealed interface DetailsTab {
    data object Default : DetailsTab
}

/** A dialog the details screen shows over its content. */
interface DialogState

/** What the details screen's bottom sheet holds. */
sealed interface BottomSheetContent {
    data object None : BottomSheetContent
}
