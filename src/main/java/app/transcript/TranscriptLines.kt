package app.transcript

import androidx.compose.ui.graphics.Color
import timing.Timeframe

/**
 * One line of a call's transcript as the recording player lists it (PlayerViewModel.itemList):
 * who spoke, and what was said.
 */
data class TranscriptLine(val speaker: Speaker, val content: TranscriptResult)

/** The participant who spoke a transcript line, with the colour the line is shown in. */
data class Speaker(val color: Color, val name: String, val type: SpeakerType)

/** Whether the speaker is the agent (TypeA) or the customer (TypeB). */
sealed interface SpeakerType

object TypeA : SpeakerType

object TypeB : SpeakerType

/**
 * What a transcript line says: its sentence, its timed words, and when it was spoken (as shown,
 * and in milliseconds).
 */
data class TranscriptResult(
    val value: String,
    val words: List<Any>,
    val activeTimeFrame: String,
    val activeTimeframeInMillis: Timeframe,
) {
    /** The sentence, as the search matches it. */
    val text: String get() = value

    /** When the sentence was spoken. */
    val timeframe: Timeframe get() = activeTimeframeInMillis

    /** Its words, in order. */
    @Suppress("UNCHECKED_CAST")
    val segments: List<app.calling.TranscriptSegment> get() = words as List<app.calling.TranscriptSegment>
}

/** A transcript line as the transcription screen's list draws it: its speaker's style (kind) over its text (payload). */
typealias ItemContent = TranscriptLine

val TranscriptLine.kind: Speaker get() = speaker

val TranscriptLine.payload: TranscriptResult get() = content
