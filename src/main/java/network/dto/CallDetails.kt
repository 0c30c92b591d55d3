/*
 * Serializable holder for one call's status fields, for the call itself and for its dialed leg,
 * plus a display status; every field defaults to null, so any key may be absent from the input.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CallDetails(
    val id: Long? = null,
    val type: Int? = null,
    val callSid: String? = null,
    val callStatus: String? = null,
    val callStatusCode: Int? = null,
    val dialCallSid: String? = null,
    val dialCallStatus: String? = null,
    val dialCallStatusCode: Int? = null,
    val displayCallStatus: String? = null,
) {
    /**
     * Prints all nine fields under its own label.
     */
    override fun toString(): String =
        "CallDetailsDTO(id=$id, type=$type, callSid=$callSid, callStatus=$callStatus, callStatusCode=$callStatusCode" +
            ", dialCallSid=$dialCallSid, dialCallStatus=$dialCallStatus, dialCallStatusCode=$dialCallStatusCode" +
            ", displayCallStatus=$displayCallStatus)"
}
