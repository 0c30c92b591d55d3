package app.player

/**
 * What the transcription screen sends its view model (PlayerViewModel.onEvent), under the names
 * its callers build them with: the player's buttons (app.ui.compose.CallbackAdapter kinds 18-23),
 * the speed menu and the seek bar (app.calllog.ValueForwarder kinds 4, 5), a clicked word, and the
 * search field's text.
 */
sealed interface PlayerEvent

object PlayerPlay : PlayerEvent

object PlayerPause : PlayerEvent

/** The forward button: playback skips ahead. */
object PlayerStop : PlayerEvent

/** The rewind button: playback skips back. */
object ExtraCallOption : PlayerEvent

/** The search navigator's next match. */
object PlayerNext : PlayerEvent

/** The search navigator's previous match. */
object PlayerPrevious : PlayerEvent

data class PlaybackSpeedChanged(val speed: PlaybackSpeed) : PlayerEvent

/** A seek: to a fraction of the recording (SliderPosition) or to a clicked word (WordPosition). */
data class SliderMoved(val position: PlayerPosition) : PlayerEvent

/** The transcript search field's text. */
data class PlayerSourceChanged(val query: String) : PlayerEvent
