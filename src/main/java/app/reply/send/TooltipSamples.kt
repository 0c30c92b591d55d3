/*
 * Holds Material3 composable lambdas for a plain tooltip and a text button label. The tooltip's
 * shape, color, caret and offset are set here, and its text content comes from SendComposables.
 */
package app.reply.send

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * Placed at object level, the opt-in covers both members that use the experimental tooltip API.
 */
@OptIn(ExperimentalMaterial3Api::class)
object TooltipSamples {
    /**
     * The TooltipScope receiver means this can only be called from a tooltip host's slot. The 32
     * dp start padding shifts the tooltip sideways.
     */
    val tooltip: @Composable TooltipScope.() -> Unit = {
        PlainTooltip(
            modifier = Modifier.padding(start = 32.dp),
            caretSize = TooltipDefaults.caretSize,
            shape = RoundedCornerShape(4.dp),
            containerColor = AppColors.TooltipBackground,
            content = SendComposables.tooltipText
        )
    }

    /**
     * The RowScope receiver fits a button's content slot. The text is drawn in the accent color.
     */
    val textButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2132017340),
            color = AppColors.Accent,
            fontWeight = g1.y_2.d,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
