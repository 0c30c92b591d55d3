/*
 * Loads the transcript for one call id, then loads the recording for playback in the background.
 * Settings are fetched first. Their sentences are joined to participants by id to build transcript
 * lines, which are appended to the owner's item list before the controls are hidden. A separate
 * coroutine in the view model scope then resolves the recording id to a playback path. It emits a
 * loading state first, then either hands the path to MediaSourceLoader on the main dispatcher or
 * reports the failure and disables the player. If settings fail, the controls are hidden and an
 * error is reported, and no UI state is emitted.
 */
package app.player

import android.text.format.DateUtils
import androidx.lifecycle.viewModelScope
import app.calling.ParticipantTypeA
import app.calling.ParticipantTypeB
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.bridge.fetchConfig
import app.bridge.fetchSettings
import app.player.states.DisabledState
import app.player.states.LoadingState
import app.player.states.report
import text.speakerColor
import app.transcript.TranscriptLine
import app.transcript.Speaker
import app.transcript.TranscriptResult
import app.transcript.TypeA
import app.transcript.TypeB

class FetchTranscriptionTask(
    private val owner: PlayerViewModel,
    private val callId: String
) {

    suspend operator fun invoke() {
        val settingsCall = owner.repository.fetchSettings(callId)
        if (settingsCall.isSuccess) {
            val settings = settingsCall.getOrThrow()

            val participants = settings.participants.associateBy { it.id }
            val list = settings.sentences.mapNotNull {
                // Sentences whose participant id has no match are dropped instead of failing the
                // whole list. With duplicate participant ids, associateBy keeps the last one.
                val participant = participants[it.participantId] ?: return@mapNotNull null

                TranscriptLine(
                    Speaker(
                        color = speakerColor(participant.name),
                        name = participant.name,
                        type = when (participant.type) {
                            is ParticipantTypeA -> TypeA
                            is ParticipantTypeB -> TypeB
                        }
                    ),
                    TranscriptResult(
                        value = it.sentence,
                        words = it.words,
                        activeTimeFrame = DateUtils.formatElapsedTime(
                            Duration.ofMillis(it.activeTimeframeInMillis.start).toSeconds()
                        ),
                        activeTimeframeInMillis = it.activeTimeframeInMillis
                    )
                )
            }

            // Lines are added after any entries already in the list, not in place of them.
            owner.itemList.addAll(list)
            owner.showControls.value = false

            val recordingId = settings.recordingId

            // Launched without waiting, so invoke returns once the transcript is in place.
            owner.viewModelScope.launch {
                // A blank recording id skips playback setup entirely and leaves uiState unchanged.
                if (recordingId.isBlank()) return@launch
                owner.uiState.emit(LoadingState)

                val playbackPathCall = owner.repository.fetchConfig(recordingId)

                if (playbackPathCall.isSuccess) {
                    val playbackPath = playbackPathCall.getOrNull()

                    withContext(Dispatchers.Main) {
                        MediaSourceLoader(playbackPath, owner).invoke()
                    }
                } else {
                    owner.pusher.report("Failed to load recording")
                    owner.uiState.emit(DisabledState)
                }
            }
        } else if (settingsCall.isFailure) {
            owner.showControls.value = false
            owner.pusher.report("Unable to fetch transcription")
        }
    }
}
