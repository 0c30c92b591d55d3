package app.repository

import app.flow.PermissionFlows
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.network.api.CallApi
import app.network.api.JcApiService
import backend.BackendServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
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
    fun anOutgoingCallGoesOnlyFromTheAccountsOwnNumberWithItsVoiceToken() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val settings = UserSettings(context)
        LoginRepository(context, SessionIdStore(context), settings, JcApiService(client, 4)).loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
        val repository = UserRepository(context, settings, PermissionFlows(context), CallApi(client, 4))
        val account = server.data.accountByEmail("owner@example.com")!!

        assertTrue(repository.checkOutgoingCall("+15550001111", account.numbers.first().phone).getOrThrow().isAllowed)
        assertFalse(repository.checkOutgoingCall("+15550001111", "+15550002222").getOrThrow().isAllowed)
        assertFalse(repository.isNumberBlocked("+15550001111"))
        val token = repository.getVoiceToken().getOrThrow()
        assertEquals("client:${account.userId}", token.identity)
        assertTrue(token.accessToken.isNotBlank())
    }
}
