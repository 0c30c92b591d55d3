/*
 * Mirrors each emission of the observed flow into the message list, replacing it entirely.
 */
package app.messages

import app.inbox.OneOnOneMessage

class ObserveChangesAction(private val viewModel: AddContactViewModel) {
    suspend fun run() {
        viewModel.repository.observeLocalUser().collect { messags ->
            viewModel.emptyListState.value = messags as List<OneOnOneMessage>
        }
    }
}
