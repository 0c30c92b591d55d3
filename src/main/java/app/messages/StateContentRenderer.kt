/*
 * Renders a status line for a Marker inside an AnimatedContent block. Loading shows a small
 * spinner beside the localized loading text, and Nudge shows its own message. Both use the same
 * secondary color, medium weight and small body style.
 */
package app.messages

import theme.AppColors
import com.obvezo.justcall.R
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object StateContentRenderer {
    @Composable
    fun AnimatedContentScope.StateContent(state: Marker) {
        // Only Loading and Nudge are handled. The extension receiver means this can be called only
        // within an AnimatedContentScope.
        when (state) {
            is Loading -> with(state) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The spinner is 14dp with a 2dp stroke in the accent color, and the row's
                    // spacing keeps it 8dp from the text.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(14.dp),
                        color = AppColors.accent,
                        strokeWidth = 2.dp
                    )
                    Text(
                        text = stringResource(R.string.general_loading),
                        color = AppColors.secondaryText,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            is Nudge -> with(state) {
                // The message is shown as given, with no string resource lookup.
                Text(
                    text = message,
                    color = AppColors.secondaryText,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
