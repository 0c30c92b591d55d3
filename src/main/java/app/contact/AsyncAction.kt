/*
 * Passes each event from the view model to the block; collectLatest cancels a still-running block
 * when a newer event arrives.
 */
package app.contact

import kotlinx.coroutines.flow.collectLatest

internal class AsyncAction(
    private val viewModel: FormViewModel,
    private val block: (Any?) -> Unit,
) {
    suspend operator fun invoke() {
        viewModel.events.collectLatest {
            block(it)
        }
    }
}
