package app.messages

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors

// What TagChipHandler's nudge row (kind 1) draws with.

/**
 * A row of [contentState] drawn for [options], described as [key]. The first commit passes null for
 * [isEnabled], [trailingComposable], [switchIcon] and [toggleDetails]; nothing tells what they hold.
 */
@Composable
fun SelectableOptionRow(
    options: Marker,
    isEnabled: Any?,
    trailingComposable: Any?,
    switchIcon: Any?,
    key: String,
    toggleDetails: Any?,
    contentState: @Composable RowScope.(Marker) -> Unit,
) {
    Row(Modifier.fillMaxWidth().semantics { contentDescription = key }, verticalAlignment = Alignment.CenterVertically) {
        contentState(options)
    }
}

/** The contents of TagChipHandler's rows. */
object ContentState {
    /** The copilot's analysis as StateContentRenderer draws it (the spinner, then the nudge), and the way to a rephrase. */
    val rephraseNudgeContent: @Composable RowScope.(Marker) -> Unit = { state ->
        AnimatedContent(state, Modifier.weight(1f), label = "nudge") { with(StateContentRenderer) { StateContent(it) } }
        Text("Rephrase", color = AppColors.accent, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodySmall)
    }
}
