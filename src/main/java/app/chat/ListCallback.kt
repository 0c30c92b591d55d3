/*
 * Passes a picked list to the group-create view model, then hides the bottom sheet.
 */
package app.chat

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ListCallback(
    private val mode: Int,
    private val viewModel: GroupCreateViewModel,
    private val scope: CoroutineScope,
    private val state: BottomSheetState,
) : Function1<List<String?>, Unit> {
    override fun invoke(list: List<String?>) {
        when (mode) {
            0 -> {
                // Mode 0 forwards the list unchanged, nulls included, as client contacts; any
                // other mode forwards it as agent numbers.
                viewModel.handleAction(ClientContactsPicked(list))
                // The hide runs in scope.launch, so invoke returns before the sheet has finished
                // hiding.
                scope.launch {
                    state.hideWithDuration()
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.handleAction(AgentNumbersPicked(list as List<String>))
                scope.launch {
                    state.hideWithDuration()
                }
            }
        }
    }
}
