/*
 * Lays out a sheet at half the available height: a header with a close button, then two or three
 * detail rows.
 */
package app.calling.live

import theme.AppColors
import app.common.SheetHeader
import com.obvezo.justcall.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun CallInfoContent(
    onAction: () -> Unit,
    title: String,
    subtitle: String,
    hasAudioDetail: Boolean,
    audioDetail: String,
    modeText: String,
    durationLabel: String,
    durationText: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.5f)
            .background(AppColors.HeaderBackground, RectangleShape)
    ) {
        SheetHeader(
            stringResource(R.string.missed_call_prefix),
            MaterialTheme.typography.headlineSmall.copy(fontSize = 18.sp),
            FontWeight.Bold
        ) {
            // Tapping the close button only calls onAction.
            HeaderCloseButton(onClick = onAction)
        }

        // Navigation bar padding applies only to the detail column, not to the header.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .navigationBarsPadding()
                .background(AppColors.InfoBackground, RectangleShape),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Only the first row is highlighted. The audio row appears only when hasAudioDetail is
            // true, otherwise audioDetail and modeText are ignored. The duration row always comes
            // last.
            InfoRow(title, subtitle, isHighlighted = true)
            if (hasAudioDetail) InfoRow(audioDetail, modeText, isHighlighted = false)
            InfoRow(durationLabel, durationText, isHighlighted = false)
        }
    }
}
