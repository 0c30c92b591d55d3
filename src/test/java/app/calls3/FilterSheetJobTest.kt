package app.calls3

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.calling.NumberFilterOption
import app.calling.TeamMemberForFilter
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.network.api.JcApiService
import app.repository.LoginRepository
import app.state.Loaded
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

/** The call log filter sheet, its view model made by the graph for MainActivity, loads its team members and numbers. */
@RunWith(RobolectricTestRunner::class)
class FilterSheetJobTest {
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

    private fun loaded(state: () -> Any?): List<*> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            (state() as? Loaded)?.let { return it.data as List<*> }
            Thread.sleep(20)
        }
        throw AssertionError("still ${state()}")
    }

    @Test
    fun theFilterSheetListsTheCompanysMembersAndNumbers() {
        runBlocking {
            LoginRepository(context, SessionIdStore(context), UserSettings(context), JcApiService(client, 4))
                .loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[FilterViewModel::class.java]

        val members = loaded { viewModel.teamsState.value }.map { it as TeamMemberForFilter }
        assertEquals(listOf(TeamMemberForFilter(1001, "Olivia", "Owner"), TeamMemberForFilter(1002, "Adam", "Agent")), members)
        val numbers = loaded { viewModel.numbersState.value }.map { (it as NumberFilterOption).phoneNumber }
        assertEquals(listOf("+14155550101", "+14155550102", "+14155550111"), numbers)
    }
}
