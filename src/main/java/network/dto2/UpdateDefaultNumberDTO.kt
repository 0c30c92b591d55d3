/*
 * Carries the status and message returned for a default-number update. Both fields are optional
 * and null when absent. Equality and hashing compare both.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.UpdateDefaultNumberDTO")
data class UpdateDefaultNumberDTO(
    val status: String? = null,
    val message: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateDefaultNumberDTO) return false
        if (status != other.status) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0; for example, both fields null give a hash of 0.
        return (status?.hashCode() ?: 0) * 31 + (message?.hashCode() ?: 0)
    }

     override fun toString(): String {
        return "UpdateDefaultNumberDTO(status=$status, message=$message)"
    }
}
