package app.calls

import android.content.Intent
import app.analytics.EventTracker
import app.calling.live.CallData
import com.obvezo.justcall.feature.calling.post_call.PostCallActivity
import app.flow.PermissionFlows
import app.flow.UserSettings
import app.inbox.CallDisposition
import app.inbox.CallDispositionGroup
import app.inbox.HubspotDisposition
import app.network.api.CallApi
import app.repository.UserRepository
import app.state.Loaded
import appinfo.AppInfo
import backend.AppData
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsActions
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import telemetry.AnalyticsClient
import telemetry.AnalyticsTracker
import testing.JobTestKit
import testing.queueOneCaller

/** Runs with native graphics, as CallLogsFilterJobTest does, for the screen's composition. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PostCallJobTest : JobTestKit() {
    private fun postCall(): CallingViewModel {
        val settings = UserSettings(context)
        signIn(settings)
        return CallingViewModel(
            UserRepository(context, settings, PermissionFlows(context), CallApi(client, 4)),
            EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
        )
    }

    private fun savedNotes() = AppData.of(server.data).actions.firstOrNull { it.name == "save-call-notes" }?.fields

    @Test
    fun theScreenAfterACallSendsItsRatingDispositionAndNotes() {
        signIn()
        val call = CallData(true, null, "Ann Client", "+15550001111", null, sid = "CA3003")
        val intent = Intent(context, PostCallActivity::class.java).putExtra("call_data", call)
        val pages = pageViews()
        val screen = Robolectric.buildActivity(PostCallActivity::class.java, intent).setup()
        val before = ComposeWindows(screen.get())
        before.click("☆")
        // The outcomes row repeats the dispositions' names: the disposition's chip shows under its group.
        before.find { before.labels(it) == listOf("Interested") }
        before.click("Demo booked")
        before.type("Notes", "Wants a demo")
        // Turned, the screen is made again and shows the rating and disposition its view model kept, and the notes typed.
        val activity = screen.recreate().get()
        val ui = ComposeWindows(activity)
        debug = { ui.nodes().map(ui::labels).toString() }
        ui.find { ui.labels(it) == listOf("★") }
        ui.click("Submit")
        // The screen closes once the rating is sent: a finished screen is destroyed, and its view model's work with it.
        if (!activity.isFinishing) ui.find { activity.isFinishing }
        screen.pause().stop().destroy()

        val fields = await { savedNotes() }
        assertEquals(listOf("CA3003", "1.0", "Demo booked", "Wants a demo"), listOf("call_id", "confidence", "time_entry_type", "comment").map { fields[it] })
        // The screen's page view is logged once (PageViewedCoroutine), not again when it is turned.
        awaitUntil { "post call" in pages }
        assertEquals(1, pages.count { it == "post call" })
    }

    /** Dispositions that fail to load say why, rather than leave Submit greyed out with nothing to pick. */
    @Test
    fun theScreenSaysWhyItsDispositionsDidNotLoad() {
        val settings = UserSettings(context)
        signIn(settings)
        offMain { settings.updateUserSettings(userAuthHash = "expired") }
        val intent = Intent(context, PostCallActivity::class.java).putExtra("call_data", CallData(true, null, "Ann Client", "+15550001111", null, sid = "CA3003"))
        val ui = ComposeWindows(Robolectric.buildActivity(PostCallActivity::class.java, intent).setup().get())
        debug = { ui.nodes().map(ui::labels).toString() }
        ui.find { ui.labels(it) == listOf("A network error has occured.") }
    }

    /** West of UTC, where the picker's days (their UTC midnights) read in the device's zone were the days before. */
    @Test
    fun aFollowUpGoesOutOnTheDayPickedAndShown() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            scheduleToday()
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    private fun scheduleToday() {
        signIn()
        val intent = Intent(context, PostCallActivity::class.java).putExtra("call_data", CallData(true, null, "Ann Client", "+15550001111", null, sid = "CA3003"))
        val ui = ComposeWindows(Robolectric.buildActivity(PostCallActivity::class.java, intent).setup().get())
        debug = { ui.nodes().map(ui::labels).toString() }
        fun tap(found: (List<String>) -> Boolean) = ui.find { SemanticsActions.OnClick in it.config && found(ui.labels(it)) }.config[SemanticsActions.OnClick].action!!.invoke()
        val today = LocalDate.now()
        val shown = DateTimeFormatter.ofPattern("dd-MMM-yyyy").format(today)
        // The default day is today, and so is the day picked in the opened picker.
        ui.find { "Date" in ui.labels(it) && shown in ui.labels(it) }
        tap { "Date" in it }
        tap { labels -> labels.any { DateTimeFormatter.ofPattern("MMMM d, yyyy").format(today) in it } }
        ui.find { "Date" in ui.labels(it) && shown in ui.labels(it) }
        val time = ui.labels(ui.find { "Time" in ui.labels(it) }).first { it.contains(':') }
        // Saved with no notes: the schedule request carries the date and time as its email field and
        // the number as its transfer field (CallApi.initiateMergeCall).
        ui.click("Save")
        val fields = await { AppData.of(server.data).actions.firstOrNull { it.name == "merge" }?.fields }
        assertEquals(listOf("$today $time", "+15550001111"), listOf(fields["email"], fields["transfer"]))
    }

    @Test
    fun aRatingGoesOutWithTheChosenDispositionsAndTheNotes() {
        val viewModel = postCall()
        viewModel.handleEvent(SkipRating.INSTANCE)
        val groups = await { (viewModel.callStatus.value as? Loaded)?.data as? List<*> }
        val disposition = ((groups.first() as CallDispositionGroup).dispositionList.first() as CallDisposition).dispositionName
        viewModel.handleEvent(SubmitRating.INSTANCE)
        val outcomes = await { (viewModel.hubspotStatus.value as? Loaded)?.data as? List<*> }
        val outcome = outcomes.first() as HubspotDisposition

        viewModel.handleEvent(DispositionSelected(disposition))
        viewModel.handleEvent(HubspotDispositionSelected(outcome))
        viewModel.handleEvent(RatingChanged(4f))
        viewModel.handleEvent(SubmitRatingClicked(true, "CA1001", "Call back on Monday"))

        val fields = await { savedNotes() }
        assertEquals(
            listOf("CA1001", "4.0", "1", disposition, outcome.id, outcome.name, "Call back on Monday"),
            listOf("call_id", "confidence", "saved_notes", "time_entry_type", "summary", "additional_address", "comment").map { fields[it] },
        )
    }

    /**
     * The top bar counts the callers in queue (as the queue's last fetch stored it) and opens their
     * sheet; Connect dequeues the caller picked, from its queue, and the sheet closes. The backend
     * replacement queues no calls, so here its live queue holds one caller.
     */
    @Test
    fun aCallerInQueueIsConnectedFromTheQueueSheet() {
        val viewModel = postCall()
        server.queueOneCaller()
        offMain { viewModel.callingRepository.fetchCategories() }
        val intent = Intent(context, PostCallActivity::class.java).putExtra("call_data", CallData(true, null, "Ann Client", "+15550001111", null, sid = "CA3003"))
        val ui = ComposeWindows(Robolectric.buildActivity(PostCallActivity::class.java, intent).setup().get())
        debug = { ui.nodes().map(ui::labels).toString() }

        ui.click("1 in queue")
        ui.click("Connect")

        val dequeued = await { AppData.of(server.data).actions.firstOrNull { it.name == "dequeue-participant" }?.fields }
        assertEquals(listOf("QU1", "CA2002"), listOf(dequeued["contact_id"], dequeued["random_id"]))
        ui.find { ui.nodes().none { "Connect" in ui.labels(it) } }
    }
}
