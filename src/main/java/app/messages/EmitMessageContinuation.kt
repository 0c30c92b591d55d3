package app.messages

import app.events.AddContactEvent

class EmitMessageContinuation(
    private val viewModel: AddContactViewModel,
    private val item: AddContactEvent
) {
        suspend fun run() {
            // Throws ClassCastException unless the item is a JcNumberUpdated.
            viewModel.selectedContact.emit((item as JcNumberUpdated).jcNumber)
        }
}
