package app.player

/** The duration a playback state carries, under the name the view model and its tasks read. */
internal val PlaybackProgress.evtId: Long? get() = durationMillis

internal val PlayingState.evtId: Long get() = durationMillis4

/** A transcript word's time range and its start, as the word's link listener (ValueChangedListener) reads them. */
internal val app.calling.TranscriptSegment.span: LongRange get() = timeframe
internal val LongRange.startMs: Long get() = first
