/*
 * Sends transfer feedback through the calling repository, naming the member for "Member" entities
 * and the entity's own name otherwise, after awaiting the API service's first auth token.
 */
package app.calling.live

import app.inbox.TransferableEntity
import kotlinx.coroutines.flow.first

suspend fun SubmitCallFeedback(viewModel: CallViewModel, entity: TransferableEntity, memberName: String, selectedSection: Boolean, callSid: String, callUuid: String, countryCode: String) {
    val userRepository = viewModel.callingRepository
    userRepository.submitCallFeedback(selectedSection, entity.hash, if (entity.type == "Member") memberName else entity.name, callSid, callUuid, countryCode, userRepository.apiService.authToken.first(), entity.type)
}
