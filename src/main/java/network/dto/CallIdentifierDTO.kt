/*
 * Serializable set of eleven nullable flags that classify a call, such as inbound, missed or
 * abandoned in queue; each defaults to null, so an absent key decodes to null.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CallIdentifierDTO(
    val isInbound: Boolean? = null,
    val isOutbound: Boolean? = null,
    val isMissed: Boolean? = null,
    val isVoicemail: Boolean? = null,
    val isAbandoned: Boolean? = null,
    val isBlacklisted: Boolean? = null,
    val isAfterOffice: Boolean? = null,
    val isNotPickedByAgent: Boolean? = null,
    val isAbandonedInIvr: Boolean? = null,
    val isAbandonedInQueue: Boolean? = null,
    val isVoiceBotCall: Boolean? = null,
)
