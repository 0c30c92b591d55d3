package app.feedback

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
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
import org.robolectric.annotation.GraphicsMode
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

    /** On the screen (the settings graph's "feedback" route), the feedback sent gives way to the thanks. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theScreenThanksForTheFeedbackSent() {
        val ui = openHomeAt("feedback", settings)
        ui.find { ui.labels(it) == listOf("How would you rate your experience?") }
        // The five stars are the screen's buttons with no label.
        val stars = ui.nodes().filter { SemanticsActions.OnClick in it.config && ui.labels(it).isEmpty() }
        stars[3].config[SemanticsActions.OnClick].action!!.invoke()
        ui.type("Write your feedback here", "Calls are clear")
        // An edit that keeps the note's length shows too.
        ui.find { ui.field(it) == "Calls are clear" }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Calls are great"))
        ui.find { ui.field(it) == "Calls are great" }
        ui.find { ui.labels(it) == listOf("Upgrade") && SemanticsProperties.Disabled !in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ui.find { ui.labels(it) == listOf("Thanks for your feedback!") }
        assertEquals(listOf("owner@example.com: 4 Calls are great"), server.data.feedback.toList())
    }

    /** An expired session's 401 fails in the app's client before its body is read: the first commit's own text shows. */
    @Test
    fun aRefusedSubmitKeepsTheFormOpenAndSaysSo() {
        offMain { settings.updateUserSettings(userAuthHash = "expired") }
        val viewModel = FeedbackViewModel(AvailabilityRepository(settings, ApiClient(client, 5)))
        send(viewModel)
        var message: String? = null
        awaitUntil { viewModel.errorReporter.tryReceive().getOrNull()?.also { message = it } != null }
        assertEquals(FeedbackFailure, viewModel.uiState.value)
        assertEquals("Something went wrong.", message)
        assertEquals(0, server.data.feedback.size)
    }
}
