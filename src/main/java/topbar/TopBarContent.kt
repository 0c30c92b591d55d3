/*
 * Draws a Material 3 top app bar titled from a string resource, whose back icon button calls
 * navigateUp; invoke replays the stored body with the composer and flags it receives.
 */
package topbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.components.BackIcon
import com.obvezo.justcall.R

/** The call transcription screen's top bar (kind 9): its title, and the back button that hands on to [navigateUp]. */
class TopBarContent(private val navigateUp: Function0<Unit>, private val kind: Int) : Function2<Composer, Int, Unit> {
    @OptIn(ExperimentalMaterial3Api::class)
    private val body: @Composable () -> Unit = {
        TopAppBar(
            title = { Text(stringResource(R.string.transcription_title)) },
            navigationIcon = { IconButton(onClick = navigateUp) { BackIcon() } },
        )
    }

    /**
     * At runtime a composable lambda is a Function2 of composer and flags, so this cast lets both
     * pass through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>)(composer, changed)
}
