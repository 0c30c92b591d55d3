/*
 * Renders one of two action-row layouts, chosen by lambdaId, and wires the two supplied callbacks
 * to its buttons. Id 0 passes both callbacks to DialogActions with null as the first argument.
 * Every other id draws its own end-aligned row of two text buttons. The callbacks run only from
 * clicks, never during composition.
 */
package app.ui.share

import theme.AppColors
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class ActionButtonsLambda(
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val lambdaId: Int
) {
    @Composable
    operator fun invoke() {
        // lambdaId is fixed at construction, so one instance always renders the same branch;
        // negative and large ids take the else branch.
        when (lambdaId) {
            0 -> {
                DialogActions(null, onPrimaryClick, onSecondaryClick)
            }
            else -> {
                Row(
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // This button calls onPrimaryClick and then onSecondaryClick, so the secondary
                    // action always follows the primary one. clip comes before clickable so the
                    // ripple stays inside the 4 dp rounded corners. The 12 dp padding after
                    // clickable lies inside the touch area, while the 16 dp end padding lies
                    // outside it and spaces the two buttons.
                    Text(
                        text = stringResource(R.string.delete_pull),
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                                onClick = {
                                    onPrimaryClick()
                                    onSecondaryClick()
                                }
                            )
                            .padding(12.dp),
                        color = AppColors.actionPrimary,
                        style = MaterialTheme.typography.subtitle2
                    )
                    // This button runs only onSecondaryClick and remembers its own interaction
                    // source, so its pressed state is tracked separately from the first button's.
                    Text(
                        text = stringResource(R.string.cancel_pull),
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                                onClick = onSecondaryClick
                            )
                            .padding(12.dp),
                        color = AppColors.actionSecondary,
                        style = MaterialTheme.typography.subtitle2
                    )
                }
            }
        }
    }
}
