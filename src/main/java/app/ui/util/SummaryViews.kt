package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import history.CallSummary
import playback.PlaybackInfo
import summary.SummaryState

/**
 * Kinds 12 and 13 of app.ui.compose.ComposableRestartWrapper (ListUtils.summarySheet, summaryCard).
 * Nothing in the tree draws them; written from the restart calls alone (guesses).
 */
@Composable
internal fun SummarySheet(state: SummaryState, onDismiss: () -> Unit, onCopy: () -> Unit, onItemClick: (String) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onCopy) { Text(stringResource(android.R.string.copy)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        text = {
            Column {
                Text(state.summary)
                for (item in state.actionItems) Text(item, Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(8.dp))
            }
        },
    )
}

@Composable
internal fun SummaryCard(summary: CallSummary, playback: PlaybackInfo, title: String, date: String) {
    Card(Modifier.fillMaxWidth().padding(8.dp)) {
        Column(Modifier.padding(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text("$date · ${playback.duration}", style = MaterialTheme.typography.bodySmall)
            Text(summary.summary)
        }
    }
}
