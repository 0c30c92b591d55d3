/*
 * Carries a call's status strings, status codes and identifiers for kotlinx.serialization; every
 * field is nullable and defaults to null when absent.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CallDetailsDTO(
    val id: Long? = null,
    val type: Int? = null,
    val callSid: String? = null,
    val callStatus: String? = null,
    val callStatusCode: Int? = null,
    val dialCallSid: String? = null,
    val dialCallStatus: String? = null,
    val dialCallStatusCode: Int? = null,
    val displayCallStatus: String? = null
)
