package app.messages

import app.events.AddContactEvent as CallLogsFilterKt

class SubmitContinuation(
    private val viewModel: AddContactViewModel,
    private val item: CallLogsFilterKt) {
        suspend fun run() {
            // Throws ClassCastException unless the item is a DefaultMessagingNumberChanged.
            viewModel.contactRepository.activateMessagingNumber((item as DefaultMessagingNumberChanged).jcNumber.number)
        }
}
