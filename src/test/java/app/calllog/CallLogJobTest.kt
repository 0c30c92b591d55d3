package app.calllog

import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import app.calling.CallLog
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.network.api.JcApiService
import app.repository.LoginRepository
import backend.BackendServer
import com.obvezo.justcall.ui.MainActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pagingsources.LogPagingSource

/** The call log list, its view model made by the graph for MainActivity, loads from the backend. */
@RunWith(RobolectricTestRunner::class)
class CallLogJobTest {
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

    @Test
    fun theMissedCallsTabListsTheInboundCallsNobodyAnswered() {
        runBlocking {
            LoginRepository(context, SessionIdStore(context), UserSettings(context), JcApiService(client, 4))
                .loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[FilterViewModel::class.java]

        val page = runBlocking { LogPagingSource(viewModel, 1).load(PagingSource.LoadParams.Refresh(null, 25, false)) }

        val missed = (page as PagingSource.LoadResult.Page<Int, CallLog>).data
        assertEquals(listOf("+14155550124"), missed.map { it.number })
    }
}
