/*
 * Renders the call details screen inside the caller's composition: a back row, an optional status
 * message and two tabs, of which only the selected one is composed. Each UiState passes through
 * Loaded, which picks a spinner, error text or content. On the call info tab, the loaded call is
 * turned into the display values that ListUtils.CallDetailsContent takes, with the player and
 * transcript states derived from the playback progress and the transcript fetch. User edits travel
 * through edit, which forwards to onEvent and then calls onChanged, while play, pause and seek
 * events call onEvent alone.
 */
package app.details

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.calling.CallLogDetails
import app.calling.CallSummaryData
import app.calling.Heading
import app.calling.HubspotCallDisposition
import app.calling.InsightsResult
import app.calling.Subheading
import app.calling.TranscriptData
import app.calllog.CallFlags
import app.calls2.ActionDispatcher
import app.calls2.CallLogAction
import app.calls2.DispatchingCallback
import app.calls2.Ended
import app.calls2.Loading
import app.calls2.Paused
import app.calls2.PlaybackProgress
import app.calls2.PlayingState
import app.calls2.ReadyState
import app.calls2.RecordingPage
import app.calls2.SeekRecording
import app.ui.UiState
import app.ui.util.ListUtils
import calldetails.DispositionShown
import calldetails.NotesShown
import calldetails.PlayerIdle
import calldetails.PlayerLoading
import calldetails.PlayerPaused
import calldetails.PlayerPlaying
import calldetails.PlayerUnavailable
import calldetails.TranscriptHidden
import calldetails.TranscriptPending
import calldetails.TranscriptReady
import calldetails.TranscriptStatus
import calldetails.TranscriptText
import country.CountryList
import header.CallHeader
import header.CallOwner
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import theme.AppColors

/** Screens drawn with their caller's composer (app.ui.compose.ScreenLambda2). */
object ChannelKt {

    /**
     * The call_log_details destination (ScreenLambda2 kind 4) over app.calls2.CallDetailsViewModel's
     * states: the call on the call info tab (its actions and flags, then the first commit's details
     * content: header, recording player, dispositions (the HubSpot one [hubspot], as the view model
     * loads it beside the call), rating, notes, owner), the summary and
     * transcript on the AI insights tab. Edits go to [onEvent] (CallLogAction) and mark the previous
     * screen for a refresh ([onChanged]); [onCall] calls the number, [onMessage] opens its
     * conversation, [onTranscription] the call_transcription screen. [isEnabled] is not read: the
     * view model ignores playback events while it has no ready recording.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun CallLogDetailsScreen(
        details: UiState<CallLogDetails?>,
        hubspot: HubspotCallDisposition?,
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
        // Forwards first, then flags the previous screen. Starring, archiving, spam and the detail
        // edits go through here, whereas play, pause and seek use onEvent directly, so listening
        // to a recording never marks the list as changed.
        val edit: (Any?) -> Unit = { event ->
            onEvent(event)
            onChanged()
        }
        // Built as a composable lambda and invoked right away with the caller's composer and a
        // changed value of 0, so the screen's nodes join the caller's composition.
        val body: @Composable () -> Unit = {
            val tab = selectedTab ?: RecordingPage.CALL_INFO
            Column(Modifier.fillMaxSize()) {
                // Back runs onNavigateUp only; nothing reaches the view model from this row.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onNavigateUp) { Text("Back") }
                    Text("Call details", fontWeight = FontWeight.Bold)
                }
                // The status message shows only when it is neither null nor empty.
                if (!message.isNullOrEmpty()) Text(message, Modifier.padding(horizontal = 16.dp))
                // The indicator position is the tab's ordinal, so the two Tab calls below must
                // stay in RecordingPage's declaration order with CALL_INFO first; a null selection
                // counts as CALL_INFO.
                TabRow(selectedTabIndex = tab.ordinal) {
                    Tab(tab == RecordingPage.CALL_INFO, { onSelectTab(RecordingPage.CALL_INFO) }, text = { Text("Call info") },
                        selectedContentColor = AppColors.selectedTabColor, unselectedContentColor = AppColors.unselectedTabColor)
                    Tab(tab == RecordingPage.AI_INSIGHTS, { onSelectTab(RecordingPage.AI_INSIGHTS) }, text = { Text("AI insights") },
                        selectedContentColor = AppColors.selectedTabColor, unselectedContentColor = AppColors.unselectedTabColor)
                }
                // Only the selected tab's content is composed, so leaving the insights tab drops
                // its remembered scroll position.
                if (tab == RecordingPage.CALL_INFO) {
                    // A successful state whose call is null draws nothing below the tabs.
                    Loaded(details) { call ->
                        if (call != null) CallInfo(call, hubspot, flags, transcript, playback, onEvent, edit, onCall, onMessage, onTranscription)
                    }
                } else {
                    Column(
                        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Only a CallSummaryData result is drawn, and any other InsightsResult
                        // leaves the summary area empty. The action items heading appears only
                        // when there are items.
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
                        // The transcript has its own loading and error display under the summary,
                        // with one Text per sentence in list order.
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
        // A failure without a message shows the generic text, e.g. UiState.Error with a null
        // message gives "Something went wrong".
        when (state) {
            is UiState.Loading -> CircularProgressIndicator()
            is UiState.Error -> Text(state.message ?: "Something went wrong")
            is UiState.Success -> content(state.data)
        }
    }

    /**
     * The call info tab: the call and message actions and its flags, then the first commit's details
     * content (app.ui.util.ListUtils.CallDetailsContent) over the loaded call. Its edits reach the
     * view model through the first commit's adapters: DispatchingCallback kind 1 (disposition),
     * ActionDispatcher kinds 0, 1, 2 (HubSpot disposition, rating, notes).
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun CallInfo(
        call: CallLogDetails,
        hubspot: HubspotCallDisposition?,
        flags: CallFlags?,
        transcript: UiState<TranscriptData>,
        playback: PlaybackProgress?,
        onEvent: (Any?) -> Unit,
        edit: (Any?) -> Unit,
        onCall: () -> Unit,
        onMessage: () -> Unit,
        onTranscription: () -> Unit,
    ) {
        // Call and Message are always offered. The three toggles appear only once flags are known,
        // each labelled by its current value (e.g. isSpam true shows "Not spam"), and each sends
        // its toggle through edit.
        Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onCall) { Text("Call") }
            TextButton(onMessage) { Text("Message") }
            if (flags != null) {
                TextButton({ edit(CallLogAction.ToggleStarred) }) { Text(if (flags.isStarred) "Unstar" else "Star") }
                TextButton({ edit(CallLogAction.ToggleArchived) }) { Text(if (flags.isArchived) "Unarchive" else "Archive") }
                TextButton({ edit(CallLogAction.ToggleSpam) }) { Text(if (flags.isSpam) "Not spam" else "Spam") }
            }
        }
        // Joins whichever of first and last name exist: "Jo" with a null last name gives "Jo". No
        // contact details give an empty string, and the header then falls back to the formatted
        // number.
        val name = listOfNotNull(call.contactDetails?.firstName, call.contactDetails?.lastName).joinToString(" ").trim()
        val number = call.jcNumberDetails
        // Blank name parts are dropped before both uses: first "Ana" and last "" give initials "A"
        // and display name "Ana".
        val owner = listOf(call.callAssignee.firstName, call.callAssignee.lastName).filter { it.isNotBlank() }
        // Looked up again only when the country code changes. Lowercasing with Locale.ROOT keeps
        // the key independent of the device language, e.g. "IN" becomes "in" even under a Turkish
        // locale.
        val flagRes = remember(number.countryCode) { CountryList().getFlagResource(number.countryCode.lowercase(Locale.ROOT)) }
        // A blank recording URL wins over any playback state. Otherwise, playing and loading keep
        // their progress; ready, paused and ended all draw as paused; and no progress yet draws
        // idle at fraction 0 with no elapsed text.
        val player = when {
            call.recordingUrl.isBlank() -> PlayerUnavailable
            playback is PlayingState -> PlayerPlaying(playback.fraction, playback.elapsedText)
            playback is Loading -> PlayerLoading(playback.fraction, playback.elapsedText)
            playback is ReadyState || playback is Paused || playback is Ended -> PlayerPaused(playback.fraction, playback.elapsedText)
            else -> PlayerIdle(playback?.fraction ?: 0f, playback?.elapsedText)
        }
        // A duration of 125 seconds reads "02:05", and 0 hides it. The timestamp is shown in the
        // device zone in the medium localized style, and a missing HubSpot disposition shows an
        // empty label. The adapters are cast to the callback types the content expects, each
        // carrying edit and this call.
        ListUtils.CallDetailsContent(
            tag = null,
            header = CallHeader(flagRes, name.ifEmpty { call.formattedNumber }, number.customName.ifBlank { number.formattedNumber }),
            date = call.timestamp.withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)),
            duration = if (call.duration > 0) DateUtils.formatElapsedTime(call.duration.toLong()) else null,
            callDispositionState = DispositionShown(call.disposition),
            hubspotDispositionState = DispositionShown(hubspot?.label.orEmpty()),
            callNotesState = NotesShown(call.notes),
            rating = call.rating,
            owner = CallOwner(owner.joinToString("") { it.take(1) }, owner.joinToString(" ")),
            playerState = player,
            callTranscriptState = when {
                // Checked in this order: a fetched transcript offers the ready status and a
                // running fetch the pending one. Only on failure or with no fetch does the call's
                // own transcription text show, and with none the section is hidden.
                transcript is UiState.Success -> TranscriptStatus(TranscriptReady)
                transcript is UiState.Loading -> TranscriptStatus(TranscriptPending)
                call.transcription.isNotBlank() -> TranscriptText(call.transcription)
                else -> TranscriptHidden
            },
            onPlay = { onEvent(CallLogAction.Play) },
            onPause = { onEvent(CallLogAction.Pause) },
            onSeekToPosition = { onEvent(SeekRecording(it)) },
            onViewTranscript = onTranscription,
            onUpdateCallDisposition = DispatchingCallback(1, edit, call) as (Heading, Subheading) -> Unit,
            onUpdateHubspotCallDisposition = ActionDispatcher(edit, call, 0) as (HubspotCallDisposition) -> Unit,
            onUpdateRating = ActionDispatcher(edit, call, 1) as (Float) -> Unit,
            onUpdateNote = ActionDispatcher(edit, call, 2) as (String) -> Unit,
        )
    }
}
