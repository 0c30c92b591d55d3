package app.bridge

import app.flow.UserSettings
import app.network.api.CallApi
import kotlinx.coroutines.flow.first
import network.dto2.ClientDetailsDTO
import network.dto2.IncomingCallDetailsDTO
import network.dto2.JcNumberLookupDataDTO

/** The other party of a call as the lookups name them; [maskedNumber] is set when the number is hidden. */
data class ClientName(val maskedNumber: String?, val name: String?)

/** Which of the account's numbers a caller reached, and what the call screen may offer for it. */
data class ClientNumberDetails(
    val jcNumber: String,
    val canSendActivity: Boolean,
    val addClientDialog: String?,
    val dialogFetchedTime: String?,
)

/** The caller of [number] on [jcNumber], as the live call shows it. */
data class ClientLookup(val maskedNumber: String?, val name: String?, val canSendActivity: Boolean)

// The client-name lookups of the live call (CallService's clientNameRepository is a Bridge holding
// the user's settings and the call API): each hands on to the Bridge or CallApi call that answers it.

suspend fun Bridge.getClientName(number: String): Result<ClientName> =
    lookupUser(number).map { ClientName(null, it.name?.takeIf(String::isNotBlank)) }

suspend fun Bridge.getClientNumberDetails(number: String): Result<ClientNumberDetails> =
    checkDigit(number).map { ClientNumberDetails(it.jcNum, false, null, null) }

suspend fun Bridge.lookupClient(number: String, jcNumber: String): Result<ClientLookup> {
    val token = (first as UserSettings).token.first()
    return (second as CallApi).verifyCode(token, number, jcNumber)
        .map { ClientLookup(null, it.clientName?.takeIf(String::isNotBlank), false) }
}

// The lookups' answers as Bridge reads them: the client's local time is its message, the number's
// IVR digit and message are its digit and extension, and its recording flag ("1") its status.
val ClientDetailsDTO.name: String? get() = clientName
val ClientDetailsDTO.message: String? get() = clientTime
val JcNumberLookupDataDTO.name: String? get() = jcNumName
val JcNumberLookupDataDTO.digit: String? get() = ivrDigit
val JcNumberLookupDataDTO.number: String? get() = jcNum
val JcNumberLookupDataDTO.extension: String? get() = ivrMessage
val JcNumberLookupDataDTO.status: String? get() = isRecordingEnabled
val IncomingCallDetailsDTO.message: String? get() = clientTime
