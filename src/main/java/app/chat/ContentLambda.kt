/*
 * Draws the group-creation screen's selected contacts as a full-width wrapping row on a tinted
 * strip, with one ConsentDistributionWard per contact. Tapping one sends RemoveClient with that
 * entry's position, and the row redraws from selectedClients when the list changes.
 */
package app.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ChipRowBackground

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.AppCustomFilterFlowRow(
    viewModel: GroupCreateViewModel
) {
    // The text is the contact's name, or its number when the name is blank. The index is the list
    // position at composition time, which is what removeAt in the view model expects.
    viewModel.selectedClients.forEachIndexed { index, client ->
        ConsentDistributionWard(
            text = client.name.ifBlank { client.number },
            onClick = { viewModel.handleAction(GroupCreateAction.RemoveClient(index)) }
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun AnimatedVisibilityScope.AppCustomAnimatedVisibility(
    viewModel: GroupCreateViewModel
) {
    // Entries wrap onto new lines with 12dp gaps between them and 16dp of side padding.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(ChipRowBackground)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        AppCustomFilterFlowRow(viewModel)
    }
}
