package app.cta

import androidx.lifecycle.ViewModelProvider
import com.obvezo.justcall.ui.MainActivity
import app.ui.compose.CustomSnackBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.JobTestKit

/** The message rephrase sheet: its view model, made by the graph, asks the tone service for a rephrase. */
@RunWith(RobolectricTestRunner::class)
class RephraseJobTest : JobTestKit() {
    @Test
    fun aDraftIsRephrased() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[RephraseViewModel::class.java]

        viewModel.onEvent(SetInitialData("can   you call me back!!", null))

        val shown = await { viewModel.uiState.value as? Generated }
        assertTrue(shown.rephrasedMessage, shown.rephrasedMessage.contains("Can you call me back!"))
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
