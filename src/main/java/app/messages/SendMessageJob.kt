/*
 * Sends a note with its mentions. The text is rewritten so that each mention found stands on its
 * own line, the matching names are collected, and both go to the repository. isSendingState is
 * reset to false after either outcome.
 */
package app.messages

import app.inbox.SendInternalNoteResponse

class SendMessageJob(
    private val action: SendNote,
    private val viewModel: AddContactViewModel,
) {
    suspend operator fun invoke() = with(viewModel) {
        val message = StringBuilder(action.note)
        val mentions = mutableListOf<Pair<String, String>>()
        // Put each "@name" mention on its own line without the "@"
        action.mentionedList.forEach { employee ->
            val firstName = employee.firstName()
            val prefixedName = "@$firstName"
            // Only the first occurrence is replaced, so a name mentioned twice needs two list
            // entries; for example "Hi @Jo!" becomes "Hi \nJo\n!" and adds the employee's name
            // paired with "Jo".
            val index = message.indexOf(prefixedName)
            if (index != -1) {
                message.replace(
                    index,
                    index + prefixedName.length,
                    "\n$firstName\n"
                )
                // An employee whose mention is not found in the text is left out of mentions.
                mentions += employee.name to firstName
            }
        }
        val jcNumber = selectedContactFlow.value?.number ?: jcNumber
        repository.sendMessage(
            jcNumber = jcNumber,
            clientNumber = clientNumber,
            message = message.toString(),
            mentions = mentions
        ).onSuccess { response ->
            response as SendInternalNoteResponse
            if (response.isSuccessful) {
                action.onSuccess()
                sendingFinished()
            } else {
                errorMessageState.update {
                    response.message
                }
            }
        }.onFailure {
            errorMessageState.update { "A network error has occured." }
        }.also { isSendingState.update { false } }
    }
}
