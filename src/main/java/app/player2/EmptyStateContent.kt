/*
 * Shows a loading card: a rounded, secondary-colored column with a progress spinner above a
 * loading label, centered horizontally and spaced 8 dp apart.
 */
package app.player2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R
import theme.AppColors

/**
 * Background is applied before padding, so the color also fills the 16 dp inset;
 * RoundedCornerShape given an Int reads it as a percent of the size, so corners are 4 percent, not
 * 4 dp.
 */
val EmptyStateContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(AppColors.secondary, RoundedCornerShape(4))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no progress value this indicator is indeterminate and keeps spinning for as long as
        // the card is shown.
        CircularProgressIndicator(
            modifier = Modifier.size(56.dp),
            color = AppColors.primary,
            strokeCap = StrokeCap.Round
        )

        Text(
            text = stringResource(R.string.player_loading),
            color = AppColors.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
