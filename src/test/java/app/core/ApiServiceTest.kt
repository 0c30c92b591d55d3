package app.core

import app.flow.PermissionFlows
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.network.api.ApiClient
import app.network.api.CallApi
import app.network.api.JcApiService
import app.repository.LoginRepository
import app.repository.UserRepository
import backend.BackendServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    private val server = BackendServer.start().pointApp()
    private val client =
        HttpClient(OkHttp) {
            install(ContentNegotiation) {
                json(Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false })
            }
        }

    @After
    fun stop() {
        // The preferences store outlives the test: sign out again for the tests that follow.
        runBlocking { UserSettings(RuntimeEnvironment.getApplication()).updateUserSettings(userAuthHash = "", userIdForApi = "") }
        client.close()
        server.close()
    }

    @Test
    fun aBlacklistedClientIsReportedBlockedUntilTakenOff() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val settings = UserSettings(context)
        LoginRepository(context, SessionIdStore(context), settings, JcApiService(client, 4)).loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
        val service = ApiService(3)
        service.userPreferences = settings
        service.appPreferences = SessionIdStore(context)
        service.rolesAndPermissionsPreferences = PermissionFlows(context)
        service.api = ApiClient(client, 3)
        val calls = UserRepository(context, settings, PermissionFlows(context), CallApi(client, 4))
        val jcNumber = server.data.accountByEmail("owner@example.com")!!.numbers.first().phone

        assertTrue(service.setBlocked(blocked = true, callType = 0, number = jcNumber, clientNumber = "+15550003333").getOrThrow())
        assertTrue(calls.isNumberBlocked("+15550003333"))
        assertTrue(service.setBlocked(blocked = false, callType = 0, number = jcNumber, clientNumber = "+15550003333").getOrThrow())
        assertFalse(calls.isNumberBlocked("+15550003333"))
    }
}
