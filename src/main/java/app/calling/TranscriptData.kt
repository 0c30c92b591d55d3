package app.calling

/** A call's transcription: its title, who spoke and what they said, sentence by sentence. */
data class TranscriptData(
    val title: String,
    val participants: List<Participant>,
    val sentences: List<Sentence>,
)
