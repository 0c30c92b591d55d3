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

/**
 * Item renderer for voicemail and disposition lists; category 0 renders voicemails and any other
 * value renders dispositions.
 */
class VoicemailListContent(
    val contents: List<Any>,
    val onSelect: (Any) -> Unit,
    val category: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(itemScope: LazyItemScope, i: Int, composer: Composer, changed: Int) {
        when (category) {
            0 -> {
                val message = contents.get(i) as RecordedVoicemail
                VoicemailRow(message, onSelect)
            }
            else -> {
                val disposition = contents.get(i) as HubspotDisposition
                val modifier = Modifier.fillMaxWidth(1.0f).background(AppColors.RowBackground, RectangleShape)
                // Remembered so the same interaction source survives recomposition and the ripple
                // keeps its pressed state.
                val interactionSource = remember { MutableInteractionSource() }
                val indication = ripple()
                // Rebuilt only when the callback or the disposition changes, keeping the click
                // lambda stable across recompositions.
                val onClick = remember(onSelect, disposition) {
                    ActionRunner2(7, onSelect, disposition)
                }
                // The whole full-width row is clickable, with 16dp padding applied inside the
                // clickable area.
                Text(
                    text = disposition.name,
                    modifier = modifier.clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        onClick = onClick
                    ).padding(16.dp),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }

}
