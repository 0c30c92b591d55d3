package app.calls2

import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.ApiHolder
import app.contact.FormViewModel
import app.contact.SetContactId
import app.network.api.ApiClient
import kotlinx.coroutines.launch
import app.calling.CallLogDetails
import app.calling.CallSummaryData
import app.calling.Disabled
import app.calling.TranscriptData
import app.flow.PermissionKeys
import app.flow.UserSettings
import app.flow.rolesAndPermissionsStore
import app.remote.updateUserSettings
import app.screens.ActionRunner
import app.ui.UiState
import com.obvezo.justcall.ui.MainActivity
import org.junit.Assert.assertEquals
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.JobTestKit
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.TimeZone

/**
 * A call log's details screen: its view model, made by the graph, loads the call, its AI insights
 * and its transcript from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class CallDetailsJobTest : JobTestKit() {
    private lateinit var activity: MainActivity

    /** Opens the details of [callSid], the plan's AI features kept as [ai] (as the product features fetch keeps them). */
    private fun detailsOf(callSid: String, ai: Boolean, voicemail: Boolean = false): CallDetailsViewModel {
        val settings = UserSettings(context)
        signIn(settings)
        offMain { settings.updateUserSettings(isProductCopilotEnabled = ai) }
        val intent = Intent(context, MainActivity::class.java).putExtra("call_sid", callSid).putExtra("is_voicemail", voicemail)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[CallDetailsViewModel::class.java]
        debug = { " details=${viewModel.detailsState} summary=${viewModel.summaryState} transcript=${viewModel.transcriptState}" }
        awaitUntil { listOf(viewModel.detailsState, viewModel.summaryState, viewModel.transcriptState).none { it == UiState.Loading } }
        return viewModel
    }

    /** The first name the update contact sheet (app.contact.FormViewModel) loads for [details]' contact id, or why it failed. */
    private fun contactOf(details: CallLogDetails): String {
        val form = FormViewModel(ApiHolder(0).also { it.userPreferences = UserSettings(context); it.api = ApiClient(client, 0) })
        val failures = ArrayList<String>()
        form.viewModelScope.launch { form.events.collect { failures += it } }
        form.onEvent(SetContactId(details.contactDetails?.id.toString()))
        return await { failures.firstOrNull() ?: form.nameText.value.ifEmpty { null } }
    }

    @Test
    fun theCallsDetailsInsightsAndTranscriptLoad() {
        val viewModel = detailsOf("CA1001L1", ai = true)

        val details = (viewModel.detailsState as UiState.Success<CallLogDetails?>).data!!
        assertEquals("CA1001L1", details.sid)
        assertEquals("+14155550123", details.number)
        assertEquals("Carla", contactOf(details))
        val summary = (viewModel.summaryState as UiState.Success).data as CallSummaryData
        assertEquals("Carla called about the last invoice; the agent looked it up.", summary.callSummary)
        assertEquals("Send Carla the invoice details.", summary.callActionItems)
        // The caller's two lines in a row make one sentence.
        val transcript = (viewModel.transcriptState as UiState.Success<TranscriptData>).data
        assertEquals(
            listOf("Thank you for calling, how can I help?", "Hello, this is Carla. I have a question about my last invoice.", "Sure, let me look it up for you."),
            transcript.sentences.map { it.sentence },
        )
    }

    @Test
    fun theCallButtonOpensTheDialersDeepLinkOnTheCallsNumber() {
        val viewModel = detailsOf("CA1001L1", ai = false)

        ActionRunner(26, viewModel, activity).invoke()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        assertEquals("+14155550123", intent.data?.getQueryParameter("number"))
    }

    @Test
    fun withoutTranscriptOrAiTheTabsStayEmpty() {
        val viewModel = detailsOf("CA1001L2", ai = false)

        assertEquals(UiState.Error(""), viewModel.transcriptState)
        assertEquals(UiState.Success(Disabled), viewModel.summaryState)
    }

    @Test
    fun notesAndRatingAreSavedAndReload() {
        val viewModel = detailsOf("CA1001L2", ai = false)
        val call = (viewModel.detailsState as UiState.Success<CallLogDetails?>).data!!

        viewModel.onEvent(UpdateCallNotes(call.id, "Call back on Monday"))
        viewModel.onEvent(UpdateCallRating(4f, call.id))

        // The screen reloads its call each time it starts: until the edits are back from the backend.
        var rounds = 0
        val saved = await {
            (viewModel.detailsState as? UiState.Success<CallLogDetails?>)?.data
                ?.takeIf { it.notes.isNotEmpty() && it.rating > 0f }
                .also { if (it == null && ++rounds % 20 == 0) viewModel.onEvent(CallLogAction.OnStart) }
        }
        assertEquals("Call back on Monday", saved.notes)
        assertEquals(4f, saved.rating)
    }

    /** Drawn with native graphics, as CallLogsFilterJobTest (a later composition in the other sandbox may not redraw). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDispositionPickedOnTheDrawnDetailsIsSaved() {
        val ui = openHomeAt("call_log_details/CA1001L2/false")

        ui.click("Select a disposition")
        ui.click("Demo booked")
        val shown = backend.CallLogRoutes.callLogsOf(server.data, server.data.accountByEmail("owner@example.com")!!).first { it.sid == "CA1001L2" }
        await { synchronized(server.data) { server.data.dispositions[shown.id.toString()] }?.takeIf { it.dispositionId == 11L } }
    }

    /**
     * The details show the call's time in the device's zone, as its row in the list does (app.calllog.ui.UntypedValueDecoder.formatRelativeTime):
     * in Kolkata, Ben Buyer's call at 09:05 UTC is at 2:35 pm, not at 9:05.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDetailsShowTheCallsTimeInTheDevicesZone() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val call = backend.CallLogRoutes.callLogsOf(server.data, server.data.accountByEmail("owner@example.com")!!).first { it.sid == "CA1001L3" }
            val time = LocalDateTime.parse(call.time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZoneOffset.UTC)
            val ui = openHomeAt("call_log_details/CA1001L3/false")

            ui.find { ui.labels(it) == listOf(time.withZoneSameInstant(ZoneId.of("Asia/Kolkata")).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))) }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** With the server out of reach, the disposition sheet ends its loading and shows its (empty) search. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDispositionSheetWhoseCodesCannotLoadStillOpens() {
        val ui = openHomeAt("call_log_details/CA1001L2/false")
        ui.find { "Select a disposition" in ui.labels(it) }
        listOf("api.baseUrl", "api.jcBaseUrl").forEach { System.setProperty(it, "http://127.0.0.1:1") }

        ui.click("Select a disposition")
        ui.find { ui.labels(it) == listOf("Search") }
    }

    /** The HubSpot disposition sheet lists the account's dispositions: its load sends the user's hash as the bearer token. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHubspotDispositionSheetListsTheDispositions() {
        val ui = openHomeAt("call_log_details/CA1001L2/false")

        ui.click("Select a HubSpot disposition")
        ui.find { "Demo booked" in ui.labels(it) }
    }

    /**
     * A HubSpot disposition picked on the details is the call's own, beside its disposition: the
     * details opened again show it in the HubSpot field, and the call's disposition in its field.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedHubspotDispositionShowsInItsOwnFieldWhenTheDetailsOpenAgain() {
        val id = backend.CallLogRoutes.callLogsOf(server.data, server.data.accountByEmail("owner@example.com")!!).first { it.sid == "CA1001L2" }.id.toString()
        synchronized(server.data) { server.data.dispositions[id] = backend.BackendData.Disposition(id, 12, "") }
        val ui = openHomeAt("call_log_details/CA1001L2/false")

        // The field under its title (its text is the shown disposition or its placeholder).
        val title = ui.find { ui.labels(it) == listOf("HubSpot disposition") }
        ui.nodes().let { it[it.indexOfFirst { n -> n.id == title.id } + 1] }.config[SemanticsActions.OnClick].action!!()
        ui.click("Demo booked")
        await { synchronized(server.data) { server.data.hubspotDispositions[id] } }
        val again = openHomeAt("call_log_details/CA1001L2/false")
        again.find { again.labels(it) == listOf("Demo booked") }
        val labels = again.nodes().flatMap(again::labels)
        assertEquals(listOf("Call back later", "Demo booked"), listOf("Disposition", "HubSpot disposition").map { labels[labels.indexOf(it) + 1] })
    }

    /** "Edit note", under a saved note, opens the editor on that note, so a save keeps what is not changed. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editNoteOpensTheSavedNote() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val shown = backend.CallLogRoutes.callLogsOf(server.data, owner).first { it.sid == "CA1001L2" }
        val app = backend.AppData.of(server.data)
        synchronized(app.actions) { app.actions += backend.AppData.Action(owner.userId, "update-call-notes", mapOf("call_id" to shown.id.toString(), "note" to "Call back on Monday")) }
        val ui = openHomeAt("call_log_details/CA1001L2/false")

        ui.click("Edit note")
        ui.find { ui.field(it) == "Call back on Monday" }
    }

    /** The ready recording's slider seeks (the view model seeks from ready, paused or ended), and it plays on from there. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRecordingIsSoughtBeforeItIsPlayed() {
        offMain { context.rolesAndPermissionsStore().edit { it[PermissionKeys.UNRESTRICTED] = true } }
        val ui = openHomeAt("call_log_details/CA1001L1/false")
        // The recording's slider goes to 1 (the rating's to 5); enabled, once the recording is ready.
        fun slider(enabled: Boolean = true) = ui.find {
            SemanticsActions.SetProgress in it.config && it.config[SemanticsProperties.ProgressBarRangeInfo].range.endInclusive == 1f &&
                (SemanticsProperties.Disabled !in it.config || !enabled)
        }

        slider().config[SemanticsActions.SetProgress].action!!.invoke(0.5f)
        ui.find { slider(enabled = false).config[SemanticsProperties.ProgressBarRangeInfo].current >= 0.5f }
    }

    /** The playing recording pauses: the player stops. */
    @Test
    fun thePlayingRecordingPauses() {
        offMain { context.rolesAndPermissionsStore().edit { it[PermissionKeys.UNRESTRICTED] = true } }
        val viewModel = detailsOf("CA1001L1", ai = false)
        // the player's own thread schedules by the clock, which only moves when the main looper does
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); viewModel.callState.value is ReadyState }
        viewModel.onEvent(CallLogAction.Play)
        awaitUntil { viewModel.callState.value is PlayingState }
        viewModel.onEvent(CallLogAction.Pause)
        awaitUntil { viewModel.callState.value is Paused }
        assertEquals(false, viewModel.playerManager.playWhenReady)
    }

    /** A details reply without the call (success false: the backend has no such call) is a failure, shown as one. */
    @Test
    fun detailsTheServerDoesNotGiveFailToLoad() {
        val viewModel = detailsOf("CA404", ai = false)

        assertEquals(UiState.Error(null), viewModel.detailsState)
    }

    @Test
    fun aVoicemailsDetailsLoadAsACallLogEntry() {
        val sid = "CA" + server.data.accountByEmail("owner@example.com")!!.userId + "V1"
        val viewModel = detailsOf(sid, ai = false, voicemail = true)

        val details = (viewModel.detailsState as UiState.Success<CallLogDetails?>).data!!
        assertEquals(sid, details.sid)
        assertEquals("+14155550177", details.number)
        assertEquals("Vera", details.contactDetails?.firstName)
        assertEquals("Vera", contactOf(details))
        assertEquals(server.url + "/recordings/$sid.mp3", details.recordingUrl)
    }
}
