/*
 * Shows a rounded header chip with an indeterminate progress spinner followed by the text of the
 * given string resource, both vertically centred in one row.
 */
package app.calling.live

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors.CardBackground as CardBackgroundColor

@Composable
fun SectionHeaderText(
    @StringRes headerRes: Int
) {
    // The outer 24dp horizontal padding insets the chip from the parent's edges. The background
    // then fills what remains with 12dp rounded corners. The inner 16dp padding keeps the spinner
    // and text inside the coloured area.
    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .background(CardBackgroundColor, RoundedCornerShape(12.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator()
        Text(
            text = stringResource(headerRes),
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}
