// The call log details screen's section states as app/ui/util/ListUtils.kt's CallDetailsContent
// draws them: each section is hidden or shows its value.
package calldetails

import androidx.compose.ui.platform.ViewConfiguration

/** The call or HubSpot disposition row: its [label] and whether it is being fetched. */
sealed interface DispositionState {
    val label: String?
    val isLoading: Boolean
}

data object DispositionHidden : DispositionState {
    override val label: String? get() = null
    override val isLoading: Boolean get() = false
}

data class DispositionShown(override val label: String?, override val isLoading: Boolean = false) : DispositionState

/** The notes row: the call's [note]. */
sealed interface NotesState {
    val note: String?
}

data object NotesHidden : NotesState {
    override val note: String? get() = null
}

data class NotesShown(override val note: String?) : NotesState

/** The note is being saved; the row takes no clicks meanwhile. */
data class NotesSaving(override val note: String?) : NotesState

/** The recording player row: the played fraction and the duration text. */
sealed interface PlayerState {
    val progress: Float
    val durationLabel: String?
}

/** The call has no recording: the row is not shown. */
data object PlayerUnavailable : PlayerState {
    override val progress: Float get() = 0f
    override val durationLabel: String? get() = null
}

/** No recording in the player yet; the slider is disabled. */
data class PlayerIdle(override val progress: Float = 0f, override val durationLabel: String? = null) : PlayerState

/** Ready, paused or played to its end: the slider seeks, as the view model does from these states. */
data class PlayerPaused(override val progress: Float, override val durationLabel: String?) : PlayerState

data class PlayerLoading(override val progress: Float = 0f, override val durationLabel: String? = null) : PlayerState

data class PlayerPlaying(override val progress: Float, override val durationLabel: String?) : PlayerState

/** The transcript row. */
sealed interface TranscriptState

data object TranscriptHidden : TranscriptState

/** A transcript already at hand. */
data class TranscriptText(val text: String) : TranscriptState

/** A requested transcript and how far it is. */
data class TranscriptStatus(val status: TranscriptProgress) : TranscriptState

sealed interface TranscriptProgress

data object TranscriptPending : TranscriptProgress

data object TranscriptReady : TranscriptProgress

/** The platform's view configuration with another touch slop (in pixels). */
class TouchSlopConfiguration(private val base: ViewConfiguration, private val slop: Int) : ViewConfiguration by base {
    override val touchSlop: Float get() = slop.toFloat()
}
