package app.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.calling.CallLogDetails
import app.calling.CallSummaryData
import app.calling.InsightsResult
import app.calling.TranscriptData
import app.calllog.CallFlags
import app.calls2.CallLogAction
import app.calls2.Disabled
import app.calls2.PlaybackProgress
import app.calls2.PlayingState
import app.calls2.RecordingPage
import app.calls2.SeekRecording
import app.calls2.UpdateCallNotes
import app.calls2.UpdateCallRating
import app.ui.UiState
import common.PlaybackSlider

/** Screens drawn with their caller's composer (app.ui.compose.ScreenLambda2). */
object ChannelKt {

    /**
     * The call_log_details destination (ScreenLambda2 kind 4) over app.calls2.CallDetailsViewModel's
     * states: the call (its number, contact, result, recording player, notes, rating, flags) on the
     * call info tab, the summary and transcript on the AI insights tab. Edits go to [onEvent]
     * (CallLogAction) and mark the previous screen for a refresh ([onChanged]); [onCall] calls the
     * number, [onMessage] opens its conversation, [onTranscription] the call_transcription screen.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun CallLogDetailsScreen(
        details: UiState<CallLogDetails?>,
        transcript: UiState<TranscriptData>,
        summary: UiState<InsightsResult>,
        flags: CallFlags?,
        message: String?,
        isEnabled: Boolean,
        selectedTab: RecordingPage?,
        playback: PlaybackProgress?,
        onEvent: (Any?) -> Unit,
        onSelectTab: (Any?) -> Unit,
        onCall: () -> Unit,
        onMessage: () -> Unit,
        onNavigateUp: () -> Unit,
        onTranscription: () -> Unit,
        onChanged: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val edit: (Any) -> Unit = { event ->
            onEvent(event)
            onChanged()
        }
        val body: @Composable () -> Unit = {
            val tab = selectedTab ?: RecordingPage.CALL_INFO
            Column(Modifier.fillMaxSize()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onNavigateUp) { Text("Back") }
                    Text("Call details", fontWeight = FontWeight.Bold)
                }
                if (!message.isNullOrEmpty()) Text(message, Modifier.padding(horizontal = 16.dp))
                TabRow(selectedTabIndex = tab.ordinal) {
                    Tab(tab == RecordingPage.CALL_INFO, { onSelectTab(RecordingPage.CALL_INFO) }, text = { Text("Call info") })
                    Tab(tab == RecordingPage.AI_INSIGHTS, { onSelectTab(RecordingPage.AI_INSIGHTS) }, text = { Text("AI insights") })
                }
                Column(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    if (tab == RecordingPage.CALL_INFO) {
                        Loaded(details) { call ->
                            if (call != null) CallInfo(call, flags, isEnabled, playback, onEvent, edit, onCall, onMessage, onTranscription)
                        }
                    } else {
                        Loaded(summary) { insights ->
                            if (insights is CallSummaryData) {
                                Text("Summary", fontWeight = FontWeight.Bold)
                                Text(insights.callSummary)
                                if (!insights.callActionItems.isNullOrEmpty()) {
                                    Text("Action items", fontWeight = FontWeight.Bold)
                                    Text(insights.callActionItems)
                                }
                            }
                        }
                        Loaded(transcript) { text ->
                            Text("Transcript", fontWeight = FontWeight.Bold)
                            text.sentences.forEach { Text(it.sentence) }
                        }
                    }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>)(composer, 0)
    }

    /** A spinner while [state] loads, its message when it failed, else [content] with its data. */
    @Composable
    private fun <T> Loaded(state: UiState<T>, content: @Composable (T) -> Unit) {
        when (state) {
            is UiState.Loading -> CircularProgressIndicator()
            is UiState.Error -> Text(state.message ?: "Something went wrong")
            is UiState.Success -> content(state.data)
        }
    }

    @Composable
    private fun CallInfo(
        call: CallLogDetails,
        flags: CallFlags?,
        isEnabled: Boolean,
        playback: PlaybackProgress?,
        onEvent: (Any?) -> Unit,
        edit: (Any) -> Unit,
        onCall: () -> Unit,
        onMessage: () -> Unit,
        onTranscription: () -> Unit,
    ) {
        val name = listOfNotNull(call.contactDetails?.firstName, call.contactDetails?.lastName).joinToString(" ")
        if (name.isNotBlank()) Text(name, fontWeight = FontWeight.Bold)
        Text(call.formattedNumber)
        Text("${call.direction} · ${call.result} · ${call.duration} s")
        Text(call.timestamp.toString())
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onCall) { Text("Call") }
            Button(onMessage) { Text("Message") }
        }
        if (call.recordingUrl.isNotBlank()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val playing = playback is PlayingState
                val enabled = isEnabled && playback != null && playback !is Disabled
                TextButton({ onEvent(if (playing) CallLogAction.Pause else CallLogAction.Play) }, enabled = enabled) {
                    Text(if (playing) "Pause" else "Play")
                }
                PlaybackSlider(playback?.fraction ?: 0f, { onEvent(SeekRecording(it)) }, Modifier.weight(1f), enabled, null)
                Text(playback?.elapsedText.orEmpty())
            }
        }
        if (call.transcription.isNotBlank()) TextButton(onTranscription) { Text("Transcription") }
        Text("Notes", fontWeight = FontWeight.Bold)
        val notes = remember(call.notes) { mutableStateOf(call.notes) }
        OutlinedTextField(notes.value, { notes.value = it }, Modifier.fillMaxWidth())
        Button({ edit(UpdateCallNotes(call.id, notes.value)) }, enabled = notes.value != call.notes) { Text("Save notes") }
        Text("Rating", fontWeight = FontWeight.Bold)
        val rating = remember(call.rating) { mutableFloatStateOf(call.rating) }
        Slider(
            rating.floatValue, { rating.floatValue = it }, valueRange = 0f..5f, steps = 4,
            onValueChangeFinished = { edit(UpdateCallRating(rating.floatValue, call.id)) },
        )
        if (flags != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton({ edit(CallLogAction.ToggleStarred) }) { Text(if (flags.isStarred) "Unstar" else "Star") }
                TextButton({ edit(CallLogAction.ToggleArchived) }) { Text(if (flags.isArchived) "Unarchive" else "Archive") }
                TextButton({ edit(CallLogAction.ToggleSpam) }) { Text(if (flags.isSpam) "Not spam" else "Spam") }
            }
        }
    }
}
