package app.cta

import androidx.lifecycle.ViewModelProvider
import com.obvezo.justcall.ui.MainActivity
import org.junit.Assert.assertTrue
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
}
