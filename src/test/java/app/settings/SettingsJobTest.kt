package app.settings

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.analytics.EventTracker
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.network.api.ApiClient
import app.network.api.JcApiService
import app.repository.AvailabilityRepository
import app.repository.LoginRepository
import app.repository.NumberRepository
import appinfo.AppInfo
import backend.AppData
import backend.BackendServer
import com.obvezo.justcall.core.database.JustCallDatabase
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.launch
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

/**
 * The settings job as its screen drives it: availability and the default calling number changed
 * through MainViewModel, over the repositories the graph gives it, to the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    private val server = BackendServer.start().pointApp()
    private val context = RuntimeEnvironment.getApplication()
    private val client =
        HttpClient(OkHttp) {
            install(HttpTimeout)
            install(ContentNegotiation) {
                json(Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false })
            }
        }
    private val database = Room.databaseBuilder(context, JustCallDatabase::class.java, "settings-test")
        .allowMainThreadQueries().build()

    @After
    fun stop() {
        runBlocking { UserSettings(context).updateUserSettings(userAuthHash = "", userIdForApi = "") }
        database.close()
        client.close()
        server.close()
    }

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun availabilityAndTheDefaultCallingNumberChangeOnTheServerAndARefusedReasonRollsBack() {
        val settings = UserSettings(context)
        val service = JcApiService(client, 6)
        runBlocking { LoginRepository(context, SessionIdStore(context), settings, service).loginWithPassword("owner@example.com", "Owner#2024").getOrThrow() }
        val account = server.data.accountByEmail("owner@example.com")!!
        val viewModel = MainViewModel(
            AppInfo(),
            AvailabilityRepository(settings, ApiClient(client, 5)),
            NumberRepository(settings, service, database.messagingTables(), database.numberDao()),
            EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
        )
        val messages = ArrayList<Any>()
        viewModel.viewModelScope.launch { for (message in viewModel.events) messages += message }
        viewModel.viewModelScope.launch { viewModel.availableCalls.collect {} }
        awaitUntil { !viewModel.isRefreshing.value && viewModel.availableCalls.value.size == account.numbers.size }
        assertEquals(true, viewModel.availabilityStatus.value.isAvailable)

        viewModel.handleEvent(AvailabilityUpdated(false, "In a meeting"))
        awaitUntil { !AppData.of(server.data).availabilityOf(account).available && !viewModel.isRefreshing.value }
        assertEquals("In a meeting", AppData.of(server.data).availabilityOf(account).reason)
        viewModel.viewModelScope.launch { viewModel.availabilityUV.collect {} }
        awaitUntil { viewModel.availabilityUV.value?.reason == "In a meeting" }

        viewModel.handleEvent(AvailabilityUpdated(false, "Gone fishing"))
        awaitUntil { messages.isNotEmpty() && !viewModel.isRefreshing.value }
        assertEquals(listOf<Any>("Something went wrong"), messages)
        assertEquals("In a meeting", viewModel.availabilityStatus.value.reason)

        val other = viewModel.availableCalls.value.first { !it.isDefault }
        viewModel.handleEvent(DefaultCallingNumberUpdated(other))
        awaitUntil { account.defaultCallNumber == other.number }
    }
}
