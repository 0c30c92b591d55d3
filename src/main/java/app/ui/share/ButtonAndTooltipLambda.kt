/*
 * Composes one piece of tooltip content picked by lambdaId. Id 0 and any unmatched id show a text
 * label and ignore scope, while ids 1 and 2 draw a PlainTooltip inside the given scope.
 */
package app.ui.share

import theme.AppColors
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class ButtonAndTooltipLambda(
    private val lambdaId: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (lambdaId) {
            0 -> {
                Text(
                    text = stringResource(R.string.medium_pull_tooltip),
                    style = MaterialTheme.typography.labelLarge
                )
            }
            // Here and in branch 2, scope must be a TooltipScope; any other object makes the cast
            // throw ClassCastException.
            1 -> {
                (scope as TooltipScope).PlainTooltip(
                    caretSize = TooltipDefaults.caretSize,
                    shape = RoundedCornerShape(4.dp),
                    containerColor = AppColors.tooltipBackground,
                    content = ShareOptionSlots.ShareOptionThree
                )
            }
            // Unlike branch 1, this passes no caretSize, leaving it at PlainTooltip's default
            // parameter value.
            2 -> {
                (scope as TooltipScope).PlainTooltip(
                    shape = RoundedCornerShape(4.dp),
                    containerColor = AppColors.tooltipBackground,
                    content = ShareOptionSlots.ShareOptionFive
                )
            }
            else -> {
                // Every id other than 0, 1 and 2 lands here.
                Text(
                    text = stringResource(R.string.delete_pull_tooltip),
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}
