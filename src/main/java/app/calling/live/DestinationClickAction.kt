package app.calling.live

import androidx.compose.runtime.MutableState
import app.inbox.TransferableEntity
import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A transfer destination's click (kind 0: a member, 1: any other destination): the destination
 * becomes the selected one and the transfer sheet opens for it.
 */
class DestinationClickAction(
    private val selected: MutableState<*>,
    private val destination: TransferableEntity,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selected as MutableState<TransferableEntity?>).value = destination
        scope.launch { sheetState.expandDefault() }
    }
}
