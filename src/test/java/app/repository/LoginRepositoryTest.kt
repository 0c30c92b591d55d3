package app.repository

import app.flow.SessionIdStore
import app.flow.UserSettings
import app.network.api.JcApiService
import backend.BackendServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.flow.first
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
class LoginRepositoryTest {
    private val server = BackendServer.start().pointApp()

    // The app's client reads JSON leniently and skips unknown keys (app.config.ConfigBlock 3).
    private val client =
        HttpClient(OkHttp) {
            install(ContentNegotiation) {
                json(Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false })
            }
        }

    @After
    fun stop() {
        client.close()
        server.close()
    }

    @Test
    fun aRefusedLoginStoresNothingAndAnAcceptedOneStoresTheUsersHash() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val settings = UserSettings(context)
        val repository = LoginRepository(context, SessionIdStore(context), settings, JcApiService(client, 4))

        val refused = repository.loginWithPassword("nobody@example.com", "Owner#2024").getOrThrow()
        assertFalse(refused.isSuccessful)
        assertEquals("Invalid email or password", refused.message)
        assertEquals("", settings.userHashKey.first())

        val accepted = repository.loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
        assertTrue(accepted.isSuccessful)
        assertFalse(accepted.isTwoFARequired)
        assertEquals(server.data.accountByEmail("owner@example.com")!!.hash, settings.userHashKey.first())
        assertEquals("1001", settings.userIdForApi.first())
    }
}
