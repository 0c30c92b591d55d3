package app.calls

import android.os.Looper
import app.analytics.EventTracker
import app.flow.PermissionFlows
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.inbox.CallDisposition
import app.inbox.CallDispositionGroup
import app.inbox.HubspotDisposition
import app.network.api.CallApi
import app.network.api.JcApiService
import app.repository.LoginRepository
import app.repository.UserRepository
import app.state.Loaded
import appinfo.AppInfo
import backend.AppData
import backend.BackendServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telemetry.AnalyticsClient
import telemetry.AnalyticsTracker

@RunWith(RobolectricTestRunner::class)
class PostCallJobTest {
    private val server = BackendServer.start().pointApp()
    private val context = RuntimeEnvironment.getApplication()
    private val client =
        HttpClient(OkHttp) {
            install(ContentNegotiation) {
                json(Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false })
            }
        }

    @After
    fun stop() {
        runBlocking { UserSettings(context).updateUserSettings(userAuthHash = "", userIdForApi = "") }
        client.close()
        server.close()
    }

    private fun postCall(): CallingViewModel {
        val settings = UserSettings(context)
        runBlocking {
            LoginRepository(context, SessionIdStore(context), settings, JcApiService(client, 4))
                .loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
        }
        return CallingViewModel(
            UserRepository(context, settings, PermissionFlows(context), CallApi(client, 4)),
            EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
        )
    }

    private fun <T : Any> await(read: () -> T?): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun savedNotes() = AppData.of(server.data).actions.firstOrNull { it.name == "save-call-notes" }?.fields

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

    @Test
    fun aFollowUpCallIsScheduledForTheClientNumber() {
        val viewModel = postCall()
        var outcome: String? = null
        viewModel.handleEvent(ScheduleCallSaveClicked(false, "+15550001111", "Pricing", "2026-12-15 10:00", { outcome = "scheduled" }, { outcome = it }))

        assertEquals("scheduled", await { outcome })
    }

    @Test
    fun aCallerInQueueIsConnectedAndTheQueueIsFetchedAgain() {
        val viewModel = postCall()
        var connected = false
        viewModel.handleEvent(ConnectWithCallerInQueue("QU1", "CA2002", { connected = true }, {}))

        await { (viewModel.ratingStatus.value as? Loaded)?.data }
        assertEquals(true, connected)
        assertEquals("QU1", AppData.of(server.data).actions.first { it.name == "dequeue-participant" }.fields["contact_id"])
    }
}
