/*
 * Suspend effect that, when run while its tooltip is visible, waits and then dismisses it; a
 * hidden tooltip is left alone.
 */
package app.ui.share

import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AutoDismissEffect(val tooltipState: TooltipState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hide a visible tooltip after five seconds
        if (tooltipState.isVisible) {
            delay(5000L)
            tooltipState.dismiss()
        }
    }
}
