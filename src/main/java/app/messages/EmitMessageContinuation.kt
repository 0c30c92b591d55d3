package app.messages

import app.events.AddContactEvent as CallLogsFilterKt

class EmitMessageContinuation(
    private val viewModel: AddContactViewModel,
    private val item: CallLogsFilterKt
) {
        suspend fun run() {
            // Throws ClassCastException unless the item is an ItemPayload.
            viewModel.selectedContact.emit((item as ItemPayload).value)
        }
}
