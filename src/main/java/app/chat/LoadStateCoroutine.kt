/*
 * Stores the first value the client flow emits for jcNumber in selection. An empty flow or a null
 * first value leaves selection unchanged.
 */
package app.chat

import kotlinx.coroutines.flow.firstOrNull

class LoadStateCoroutine(
    private val viewModel: ChatViewModel,
) {
    suspend fun invoke(): Unit {
        val firstOrNull = viewModel.client.getFlow(viewModel.jcNumber).firstOrNull()
        firstOrNull?.let {
            viewModel.selection.value = (it)
        }
    }
}
