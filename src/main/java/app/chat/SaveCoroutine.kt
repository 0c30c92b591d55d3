/*
 * Saves the action's address through the router. The action must be an AgentNumberAddedSource.
 */
package app.chat

import app.chat.MessageLogAction as CallLogComposables

class SaveCoroutine(
    private val viewModel: ChatViewModel,
    private val contentField: CallLogComposables,
) {
    suspend fun invoke(): Unit {
        viewModel.router.saveSetting((contentField as AgentNumberAddedSource).address.value)
    }
}
