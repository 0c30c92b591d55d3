package app.cta

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The message rephrase sheet: its view model, made by the graph, asks the tone service for a rephrase. */
@RunWith(RobolectricTestRunner::class)
class RephraseJobTest {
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
    fun aDraftIsRephrased() {
        runBlocking {
            LoginRepository(context, SessionIdStore(context), UserSettings(context), JcApiService(client, 4))
                .loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[RephraseViewModel::class.java]

        viewModel.onEvent(SetInitialData("can   you call me back!!", null))

        var shown: Generated? = null
        for (i in 1..250) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = viewModel.uiState.value as? Generated
            if (shown != null) break
            Thread.sleep(20)
        }
        assertTrue(shown!!.rephrasedMessage, shown.rephrasedMessage.contains("Can you call me back!"))
    }
}
