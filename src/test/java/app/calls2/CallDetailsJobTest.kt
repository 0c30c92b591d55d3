package app.calls2

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.calling.CallLogDetails
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.network.api.JcApiService
import app.repository.LoginRepository
import app.ui.UiState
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
import org.robolectric.Shadows.shadowOf

/** A call log's details screen: its view model, made by the graph, loads the call from the backend. */
@RunWith(RobolectricTestRunner::class)
class CallDetailsJobTest {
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
    fun theCallsDetailsLoad() {
        runBlocking {
            LoginRepository(context, SessionIdStore(context), UserSettings(context), JcApiService(client, 4))
                .loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
        }
        val intent = Intent(context, MainActivity::class.java).putExtra("call_sid", "CA1001L1")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[CallDetailsViewModel::class.java]

        for (i in 1..250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.detailsState != UiState.Loading) break
            Thread.sleep(20)
        }

        val details = (viewModel.detailsState as UiState.Success<CallLogDetails?>).data!!
        assertEquals("CA1001L1", details.sid)
        assertEquals("+14155550123", details.number)
    }
}
