/*
 * Saves the query text as a draft for the selected contact's number, or for jcNumber when none is
 * selected, along with the client number.
 */
package app.messages

class SendDraftMessageAction(private val viewModel: AddContactViewModel) {
    suspend fun run() {
        val service = viewModel.repository
        val contactNumber = viewModel.selectedContact.value?.number ?: viewModel.jcNumber
        val body = viewModel.queryState.value
        service.saveDraft(contactNumber, viewModel.clientNumber, body)
    }
}
