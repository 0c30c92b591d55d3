package app.messages

import app.events.AddContactEvent

class SubmitContinuation(
    private val viewModel: AddContactViewModel,
    private val item: AddContactEvent) {
        suspend fun run() {
            // Throws ClassCastException unless the item is a DefaultMessagingNumberChanged.
            viewModel.contactRepository.activateMessagingNumber((item as DefaultMessagingNumberChanged).jcNumber.number)
        }
}
