package app.feedback

import android.os.Looper
import app.feedback.ui.FeedbackErrorState
import app.feedback.ui.FeedbackFailure
import app.feedback.ui.FeedbackViewModel
import app.feedback.ui.SelectRating
import app.feedback.ui.SubmitFeedback
import app.feedback.ui.UpdateFeedbackText
import app.flow.UserSettings
import app.network.api.ApiClient
import app.repository.AvailabilityRepository
import backend.BackendServer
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The feedback job: a rating and a note sent through FeedbackViewModel to the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {
    private val server = BackendServer.start().pointApp()
    private val settings = UserSettings(RuntimeEnvironment.getApplication())
    private val client =
        HttpClient(OkHttp) {
            install(ContentNegotiation) {
                json(Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false })
            }
        }

    @After
    fun stop() {
        runBlocking { settings.updateUserSettings(userAuthHash = "") }
        client.close()
        server.close()
    }

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun send(viewModel: FeedbackViewModel) {
        viewModel.onEvent(SelectRating(4))
        viewModel.onEvent(UpdateFeedbackText("x".repeat(1001)))
        viewModel.onEvent(UpdateFeedbackText("Calls are clear"))
        viewModel.onEvent(SubmitFeedback)
    }

    @Test
    fun aRatingWithANoteReachesTheServer() {
        runBlocking { settings.updateUserSettings(userAuthHash = server.data.accountByEmail("owner@example.com")!!.hash) }
        val viewModel = FeedbackViewModel(AvailabilityRepository(settings, ApiClient(client, 5)))
        send(viewModel)
        awaitUntil { viewModel.uiState.value == FeedbackErrorState }
        assertEquals(listOf("owner@example.com: 4 Calls are clear"), server.data.feedback.toList())
    }

    @Test
    fun aRefusedSubmitKeepsTheFormOpenAndSaysSo() {
        runBlocking { settings.updateUserSettings(userAuthHash = "expired") }
        val viewModel = FeedbackViewModel(AvailabilityRepository(settings, ApiClient(client, 5)))
        send(viewModel)
        var message: String? = null
        awaitUntil { viewModel.errorReporter.tryReceive().getOrNull()?.also { message = it } != null }
        assertEquals(FeedbackFailure, viewModel.uiState.value)
        assertEquals("Invalid or expired session", message)
        assertEquals(0, server.data.feedback.size)
    }
}
