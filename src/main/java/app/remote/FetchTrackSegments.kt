package app.remote

import app.bridge.Bridge
import app.calling.ParticipantType
import app.calling.Participant
import app.calling.Sentence
import app.calling.TranscriptData
import app.calling.TranscriptSegment
import app.calls2.ChatUtils
import kotlinx.coroutines.flow.first
import kotlin.math.roundToLong
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime

/**
 * Fetches the call transcription for query and reshapes it into a TranscriptData. Raw sentences
 * from the same track that follow one another are merged into a single Sentence, with word timings
 * turned from seconds into rounded milliseconds and the sentence's active range spanning its
 * words. Participants are mapped by track, name and type, and the recording URL is taken from the
 * call info. A failed call returns ChatUtils.requestFailure(), and a reply whose status is not
 * "success" or whose data is null returns ChatUtils.failure(null).
 */
class FetchTrackSegments(private val services: Bridge, private val query: String) {
    @OptIn(ExperimentalTime::class)
    suspend operator fun invoke(): Result<TranscriptData?> {
        val token = services.primary.settingSlot13.first()
        val result = services.secondary.getCallTranscription(token, query)
        if (result.isFailure) return ChatUtils.requestFailure()
        val resp = result.getOrThrow()
        // data is kept only when the status is exactly "success"; a null body also goes to the
        // failure path.
        val body = resp.data.takeIf { resp.status == "success" } ?: return ChatUtils.failure(null)
        return Result.success(body.let { body1 ->
            val grouped = mutableListOf<Sentence>()
            for (raw in body1.sentences.orEmpty()) {
                // A missing track becomes -1, so consecutive track-less lines merge with each
                // other.
                val trackId = raw.track ?: -1
                val txt = raw.monologue.orEmpty()
                val segments = raw.words?.map {
                    // Each word's seconds are scaled to milliseconds and rounded, so 2.0007 s
                    // becomes 2001 ms; missing times become 0.
                    TranscriptSegment(it.word.orEmpty(), LongRange(
                        Duration.convert(it.startTimeInSeconds ?: 0.0, DurationUnit.SECONDS, DurationUnit.MILLISECONDS).roundToLong(),
                        Duration.convert(it.endTimeInSeconds ?: 0.0, DurationUnit.SECONDS, DurationUnit.MILLISECONDS).roundToLong(),
                    ))
                } ?: emptyList()
                // Tracks 1, 1, 2 in order give two sentences, the first joining both track-1 lines
                // with a space.
                val last = grouped.lastOrNull()
                if (last != null && last.participantId == trackId) {
                    // Consecutive lines from the same track are merged into one sentence.
                    val start = last.activeTimeframeInMillis.start
                    // The merged range keeps the first group's start and takes its end from the
                    // new words; a line with no words keeps the first group's end.
                    val end = segments.lastOrNull()?.timeframe?.endInclusive ?: last.activeTimeframeInMillis.endInclusive
                    // The last entry is replaced rather than appended, so grouped never holds two
                    // neighbours with the same participantId.
                    grouped[grouped.lastIndex] = Sentence(
                        participantId = trackId,
                        sentence = "${last.sentence} $txt",
                        words = buildList {
                            addAll(last.words)
                            addAll(segments)
                        },
                        activeTimeframeInMillis = LongRange(start, end),
                    )
                } else {
                    // A new sentence with no words gets the range 0..0.
                    val start = segments.firstOrNull()?.timeframe?.start ?: 0L
                    val end = segments.lastOrNull()?.timeframe?.endInclusive ?: start
                    grouped += Sentence(
                        participantId = trackId,
                        sentence = txt,
                        words = segments,
                        activeTimeframeInMillis = LongRange(start, end),
                    )
                }
            }
            val recordingId = body1.callInfo?.recordingUrl.orEmpty()
            val participants = body1.participants?.map {
                // Only the exact type "Agent" maps to Agent; any other value, including null,
                // becomes Customer.
                Participant(it.track ?: -1, it.name.orEmpty(),
                    if (it.type == "Agent") ParticipantType.Agent else ParticipantType.Customer)
            } ?: emptyList()
            TranscriptData(recordingId, participants, grouped)
        })
    }
}
