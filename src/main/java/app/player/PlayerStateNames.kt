package app.player

/** The duration a playback state carries, under the name the view model and its tasks read. */
internal val PlaybackProgress.evtId: Long? get() = durationMillis

internal val PlayingState.evtId: Long get() = durationMillis4
