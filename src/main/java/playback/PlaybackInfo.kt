package playback

/**
 * The recording kind 13 of app.ui.compose.ComposableRestartWrapper (ListUtils.summaryCard) shows
 * beside a call summary. Nothing else in the tree names it; its field is a guess.
 */
data class PlaybackInfo(val duration: String)
