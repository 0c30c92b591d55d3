package app.repository

import androidx.room.Room
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.network.api.JcApiService
import backend.BackendServer
import com.obvezo.justcall.core.database.JustCallDatabase
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NumberRepositoryTest {
    private val server = BackendServer.start().pointApp()
    private val client =
        HttpClient(OkHttp) {
            install(HttpTimeout)
            install(ContentNegotiation) {
                json(Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false })
            }
        }
    private val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), JustCallDatabase::class.java, "numbers-test")
        .allowMainThreadQueries().build()

    @After
    fun stop() {
        // The preferences store outlives the test: sign out again for the tests that follow.
        runBlocking { UserSettings(RuntimeEnvironment.getApplication()).updateUserSettings(userAuthHash = "", userIdForApi = "") }
        database.close()
        client.close()
        server.close()
    }

    @Test
    fun theSyncedNumbersAreTheAccountsAndOnlyTheyCarryTheCompany() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val settings = UserSettings(context)
        val service = JcApiService(client, 4)
        LoginRepository(context, SessionIdStore(context), settings, service).loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
        settings.updateUserSettings(companyName = "Acme")
        val repository = NumberRepository(settings, service, database.messagingTables(), database.numberDao())

        repository.syncCallingNumbers()
        repository.syncMessagingNumbers()

        val own = server.data.accountByEmail("owner@example.com")!!.numbers
        assertEquals(own.map { it.phone }, repository.getCallingNumbers().first().map { it.number })
        assertEquals(own.map { it.friendlyName }, repository.getMessagingNumbers().first().map { it.assignedName })
        assertEquals(own.first().phone, repository.getDefaultCallingNumber().first()?.number)
        assertEquals("Acme", repository.getJcNumber(own.first().phone).first()?.companyName)
        assertNull(repository.getJcNumber("+15550009999").first())
    }
}
