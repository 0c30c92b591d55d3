package app.calling

/** One spoken word of a transcript sentence, and when it was said (milliseconds into the recording). */
data class TranscriptSegment(val text: String, val timeframe: LongRange)
