package app.feedback

import app.feedback.ui.FeedbackErrorState
import app.feedback.ui.FeedbackFailure
import app.feedback.ui.FeedbackViewModel
import app.feedback.ui.SelectRating
import app.feedback.ui.SubmitFeedback
import app.feedback.ui.UpdateFeedbackText
import app.flow.UserSettings
import app.network.api.ApiClient
import app.repository.AvailabilityRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTestKit

/** The feedback job: a rating and a note sent through FeedbackViewModel to the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest : JobTestKit() {
    private val settings = UserSettings(context)

    private fun send(viewModel: FeedbackViewModel) {
        viewModel.onEvent(SelectRating(4))
        viewModel.onEvent(UpdateFeedbackText("x".repeat(1001)))
        viewModel.onEvent(UpdateFeedbackText("Calls are clear"))
        viewModel.onEvent(SubmitFeedback)
    }

    @Test
    fun aRatingWithANoteReachesTheServer() {
        offMain { settings.updateUserSettings(userAuthHash = server.data.accountByEmail("owner@example.com")!!.hash) }
        val viewModel = FeedbackViewModel(AvailabilityRepository(settings, ApiClient(client, 5)))
        send(viewModel)
        awaitUntil { viewModel.uiState.value == FeedbackErrorState }
        assertEquals(listOf("owner@example.com: 4 Calls are clear"), server.data.feedback.toList())
    }

    @Test
    fun aRefusedSubmitKeepsTheFormOpenAndSaysSo() {
        offMain { settings.updateUserSettings(userAuthHash = "expired") }
        val viewModel = FeedbackViewModel(AvailabilityRepository(settings, ApiClient(client, 5)))
        send(viewModel)
        var message: String? = null
        awaitUntil { viewModel.errorReporter.tryReceive().getOrNull()?.also { message = it } != null }
        assertEquals(FeedbackFailure, viewModel.uiState.value)
        assertEquals("Invalid or expired session", message)
        assertEquals(0, server.data.feedback.size)
    }
}
