package app.contacts

import app.inbox.JcMessagingNumber
import app.messages.AddContactViewModel
import app.repository.JcNumberDetails
import kotlinx.coroutines.flow.Flow

/**
 * The details (company name and icon) of the account number a conversation is held on: the picked
 * [JcMessagingNumber], else the one the conversation opened with. [kind] numbers the place that
 * maps it and picks nothing.
 */
class ContactFlowMapper(private val owner: Any, val kind: Int) : suspend (JcMessagingNumber?) -> Flow<JcNumberDetails?> {
    override suspend fun invoke(number: JcMessagingNumber?): Flow<JcNumberDetails?> {
        val viewModel = owner as AddContactViewModel
        return viewModel.numbers.getJcNumber(number?.number ?: viewModel.jcNumber)
    }
}
