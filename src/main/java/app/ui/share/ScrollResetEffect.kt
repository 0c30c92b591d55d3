/*
 * Suspend effect that shows the given tooltip with default mutate priority; it makes the same call
 * as ScrollToTopEffect.
 */
package app.ui.share

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope

class ScrollResetEffect(val tooltipState: TooltipState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tooltipState.show(MutatePriority.Default)
    }
}
