package app.filter

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.analytics.EventTracker
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.inbox.JcMessagingNumber
import app.network.api.JcApiService
import app.repository.LoginRepository
import app.repository.NumberRepository
import app.state.Loaded
import appinfo.AppInfo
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

/** The SMS inbox (the home graph's "inbox"): the account's messaging numbers, as its view model lists them. */
@RunWith(RobolectricTestRunner::class)
class InboxJobTest {
    private val server = BackendServer.start().pointApp()
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, JustCallDatabase::class.java).allowMainThreadQueries().build()
    private val client =
        HttpClient(OkHttp) {
            install(HttpTimeout)
            install(ContentNegotiation) {
                json(Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false })
            }
        }

    @After
    fun stop() {
        runBlocking { UserSettings(context).updateUserSettings(userAuthHash = "", userIdForApi = "") }
        client.close()
        database.close()
        server.close()
    }

    @Test
    fun theInboxListsTheAccountsMessagingNumbers() {
        val settings = UserSettings(context)
        val service = JcApiService(client, 4)
        runBlocking {
            LoginRepository(context, SessionIdStore(context), settings, service).loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
        }
        val repository = NumberRepository(settings, service, database.messagingTables(), database.numberDao())
        val inbox = AnalyticsViewModel(repository, EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))))
        // The screen collects the state while it is shown; the numbers are fetched when it starts.
        inbox.viewModelScope.launch { inbox.uiState.collect {} }
        val end = System.currentTimeMillis() + 20_000
        while (((inbox.uiState.value as? Loaded)?.data as? List<*>).isNullOrEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out: ${inbox.uiState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val own = server.data.accountByEmail("owner@example.com")!!.numbers
        val listed = (inbox.uiState.value as Loaded).data as List<*>
        assertEquals(own.map { it.phone }, listed.map { (it as JcMessagingNumber).number })
    }
}
