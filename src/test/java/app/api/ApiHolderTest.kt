package app.api

import app.flow.UserSettings
import app.network.api.JcApiService
import app.repository.LoginRepository
import app.flow.SessionIdStore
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
class ApiHolderTest {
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
    fun aTagOnAConversationIsDeletedOnlyWhenForced() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val settings = UserSettings(context)
        val service = JcApiService(client, 5)
        LoginRepository(context, SessionIdStore(context), settings, service).loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
        val holder = ApiHolder(settings, service)

        val created = holder.createTag("Lead", "#FF0000").getOrThrow()
        assertTrue(created.isSuccessful)
        assertEquals(listOf("Lead"), holder.getAllTags().getOrThrow().map { it.name })
        val number = server.data.accountByEmail("owner@example.com")!!.numbers.first().phone
        holder.deleteRemoteMessages(number, "+15550001111", listOf(created.tagId)).getOrThrow()

        val kept = holder.fetchAccessState(created.tagId, isForced = false).getOrThrow()
        assertFalse(kept.isSuccessful)
        assertTrue(kept.isAssociatedWithConversation)
        assertTrue(holder.deleteTag(created.tagId, isForced = true).getOrThrow().isSuccessful)
        assertEquals(emptyList<String>(), holder.getAllTags().getOrThrow().map { it.name })
    }
}
