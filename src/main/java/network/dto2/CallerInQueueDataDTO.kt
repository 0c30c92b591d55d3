/*
 * Holds queue statistics and participants for a caller waiting in a queue, decoded from JSON keys
 * that mostly differ from the property names. Every field is optional and defaults to null.
 * Equality and hashing cover all five fields.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.dto2.QueueParticipantDTO

/**
 * The wire keys averageWaitTime, jcnumber, queue_sid and participant map to renamed properties,
 * while maxWaitTime keeps its own name.
 */
@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.CallerInQueueDataDTO")
data class CallerInQueueDataDTO(
    @SerialName("averageWaitTime") val avgWaitTime: Int? = null,
    @SerialName("jcnumber") val jcNum: String? = null,
    val maxWaitTime: Int? = null,
    @SerialName("queue_sid") val queueSid: String? = null,
    @SerialName("participant") val participantList: List<QueueParticipantDTO?>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallerInQueueDataDTO) return false
        if (avgWaitTime != other.avgWaitTime) return false
        if (jcNum != other.jcNum) return false
        if (maxWaitTime != other.maxWaitTime) return false
        if (queueSid != other.queueSid) return false
        if (participantList != other.participantList) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field's hash in declaration order with multiplier 31 and uses 0 for a null
        // field; an instance with all fields null hashes to 0.
        var result = avgWaitTime?.hashCode() ?: 0
        result = 31 * result + (jcNum?.hashCode() ?: 0)
        result = 31 * result + (maxWaitTime?.hashCode() ?: 0)
        result = 31 * result + (queueSid?.hashCode() ?: 0)
        result = 31 * result + (participantList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CallerInQueueDataDTO(avgWaitTime=$avgWaitTime, jcNum=$jcNum, maxWaitTime=$maxWaitTime, queueSid=$queueSid, participantList=$participantList)"
    }
}
