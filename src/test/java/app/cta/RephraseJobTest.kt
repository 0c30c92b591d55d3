package app.cta

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.ViewModelProvider
import app.flow.PermissionsDataStore
import app.flow.UserSettings
import com.obvezo.justcall.ui.MainActivity
import app.ui.compose.CustomSnackBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.JobTestKit

/**
 * The message rephrase, as the conversation joins it: a shouted message being written gets the
 * copilot's nudge row, whose tap opens the rephrase sheet over the graph's RephraseViewModel.
 */
@RunWith(RobolectricTestRunner::class)
class RephraseJobTest : JobTestKit() {
    /**
     * The conversation with +14155550123 on the home graph, signed in as the owner or the [agent],
     * with a shouted message typed once the session has stored the plan's copilot and the tone check,
     * and what shows in the nudge's place right after (its row, or the message's count).
     */
    private fun typedShouting(number: String, agent: Boolean): Pair<ComposeWindows, List<String>> {
        val ui = openHomeAt("one_on_one_conversation/%2B14155550123?jc_number=%2B1$number", agent = agent)
        val copilot = booleanPreferencesKey("is_sms_copilot_enabled")
        awaitUntil { offMain { PermissionsDataStore.getDataStore2(context).data.first()[copilot] == !agent && UserSettings(context).settingSlot11.first() } }
        val field = ui.find { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("WHERE IS YOUR ORDER NUMBER?? WE NEED IT NOW"))
        return ui to ui.labels(ui.find { "rephrase_message_nudge" in ui.labels(it) || ui.labels(it).any(Regex("43/\\d+")::matches) })
    }

    @Test
    fun aShoutedMessageIsRephrasedFromItsNudgeIntoTheMessageField() {
        val (ui, shown) = typedShouting("4155550101", agent = false)
        assertTrue(shown.toString(), "rephrase_message_nudge" in shown)
        ui.tap("This message may read as shouting; try sentence case.", "Rephrase", "rephrase_message_nudge")

        listOf("🤗 Empathetic", "💼 Professional", "✨ Engaging", "💪 Confident", "⏰ Urgent").forEach { tone -> ui.find { ui.labels(it) == listOf(tone) } }
        // The backend's rephrase of the message in the tone picked (none yet: Empathetic).
        val rephrased = "I understand. Where is your order number? We need it now."
        ui.find { rephrased in ui.labels(it) }
        ui.tap("Use this")
        ui.find { ui.field(it) == rephrased }
    }

    @Test
    fun withoutTheCopilotNoNudgeRowShows() {
        val (_, shown) = typedShouting("4155550111", agent = true)
        assertFalse(shown.toString(), "rephrase_message_nudge" in shown)
    }

    /** The tone-check switch's outcome reaches the sheet's status flow as a message (LaunchStatusJob, HandleUiEvent, the emitters). */
    @Test
    fun switchingTheToneCheckShowsItsStatus() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[RephraseViewModel::class.java]
        val status = MutableStateFlow<Any?>(null)
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch { LaunchStatusJob(viewModel, scope, status, activity, null)(this) }
        awaitUntil { viewModel.isAvailable.value }

        viewModel.onEvent(ToggleLoading)

        val shown = await { status.value as? CustomSnackBar }
        scope.cancel()
        assertEquals(activity.getString(2132018331), shown.title)
    }
}
