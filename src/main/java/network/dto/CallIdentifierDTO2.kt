/*
 * Plain serializable holder of eleven nullable Boolean flags. Each flag defaults to null, so a key
 * missing from the input decodes as null rather than false. The plugin-generated serializer
 * handles encoding and decoding.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CallIdentifierDTO2(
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
    val isVoiceBotCall: Boolean? = null
) {
    /**
     * Prints every flag in declaration order, showing null for each one that is unset.
     */
    override fun toString(): String =
        "CallIdentifierDTO(isInbound=$isInbound, isOutbound=$isOutbound, isMissed=$isMissed, isVoicemail=$isVoicemail" +
            ", isAbandoned=$isAbandoned, isBlacklisted=$isBlacklisted, isAfterOffice=$isAfterOffice" +
            ", isNotPickedByAgent=$isNotPickedByAgent, isAbandonedInIvr=$isAbandonedInIvr" +
            ", isAbandonedInQueue=$isAbandonedInQueue, isVoiceBotCall=$isVoiceBotCall)"
}
