/*
 * Serializable wrapper pairing a success flag with an optional ConfigFlags payload; both are null
 * when absent.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ConfigSection(
    val isSuccess: Boolean? = null,
    val data: ConfigFlags? = null,
) {
    override fun toString(): String =
        "JcAIFeatureResponseDTO(isSuccess=$isSuccess, data=$data)"
}
