/*
 * Builds a merge-fields request from the stored token and a contact, given either as a phone
 * number or as a contact id. The call API's result is returned unchanged.
 */
package app.remote

import app.core.CoroutineAwait
import errors.IllegalEnumException
import app.flow.UserSettings
import app.network.api.CallApi
import messaging.mms.ContactId
import messaging.mms.ContactNumber
import network.dto.ContactIdDto
import network.dto.MergeFieldsRequest
import upload.ResultKt

suspend fun registerDevice(
    args: SavedReplyArgs,
    contact: ResultKt
): Result<Any?> {
    val preferences = args.primary
    val token = CoroutineAwait.awaitPreference((preferences as UserSettings).settingSlot13)
    // Any other ResultKt type throws IllegalEnumException out of this suspend function instead of
    // returning a failed Result.
    val contactDto = when (contact) {
        is ContactNumber -> network.dto.ContactNumber(contact.phoneNumber)
        is ContactId -> ContactIdDto(contact.contactId)
        else -> throw IllegalEnumException(0)
    }
    val request = MergeFieldsRequest(token, contactDto)
    return (args.secondary as CallApi).getMergeFields(request)
}
