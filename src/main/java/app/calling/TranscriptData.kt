package app.calling

/**
 * A call's transcription: its recording (the URL the transcription's call info names), who spoke
 * and what they said, sentence by sentence.
 */
data class TranscriptData(
    val recordingId: String,
    val participants: List<Participant>,
    val sentences: List<Sentence>,
)
