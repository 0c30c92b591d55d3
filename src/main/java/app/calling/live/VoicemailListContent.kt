/*
 * Serves as the per-index content of a lazy list with two row kinds. Category 0 draws each item of
 * contents as a RecordedVoicemail through VoicemailRow, which receives onSelect directly. Any
 * other category draws each item's disposition name as a full-width, clickable text row with a
 * ripple. On a click, ActionRunner2 carries onSelect and that disposition. invoke forwards the
 * list's call to Content in the same way SelectableListContent does.
 */
package app.calling.live

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.inbox.HubspotDisposition
import app.inbox.RecordedVoicemail
import app.screens.ActionRunner2
import theme.AppColors

class VoicemailListContent(
    val contents: List<Any>,
    val onSelect: (Any) -> Unit,
    val category: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    // The list hands the item scope and index with its composer; the composable content below draws the row.
    private val content: @Composable (LazyItemScope, Int) -> Unit = { itemScope, i -> Content(itemScope, i) }

    // The composable lambda runs through its own interface (as SelectableListContent's does).
    override fun invoke(itemScope: LazyItemScope, i: Int, composer: Composer, changed: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(itemScope, i, composer, changed)
    }

    @Composable
    private fun Content(itemScope: LazyItemScope, i: Int) {
        when (category) {
            0 -> {
                // For category 0, every item in contents must be a RecordedVoicemail, or the cast
                // throws when the row composes.
                val message = contents.get(i) as RecordedVoicemail
                VoicemailRow(message, onSelect)
            }
            else -> {
                val disposition = contents.get(i) as HubspotDisposition
                val modifier = Modifier.fillMaxWidth(1.0f).background(AppColors.RowBackground, RectangleShape)
                // The interaction source is kept across recompositions so the ripple keeps
                // tracking the same presses.
                val interactionSource = remember { MutableInteractionSource() }
                val indication = ripple()
                // The runner is rebuilt only when onSelect or the disposition changes; the 7 is
                // passed through as given.
                val onClick = remember(onSelect, disposition) {
                    ActionRunner2(7, onSelect, disposition)
                }
                // clickable comes before padding in the chain, so the whole 16dp-padded area
                // responds to taps and shows the ripple.
                Text(
                    text = disposition.name,
                    modifier = modifier.clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        onClick = { onClick.invoke() } // ActionRunner2 is a raw Java Function0
                    ).padding(16.dp),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }

}
