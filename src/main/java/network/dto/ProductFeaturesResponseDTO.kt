/*
 * Three nullable fields, a Boolean and two nested objects, encoded and decoded by
 * ProductFeaturesResponseDTOSerializer rather than the plugin.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = ProductFeaturesResponseDTOSerializer::class)
data class ProductFeaturesResponseDTO(
    val isNewPlan: Boolean? = null,
    val jcAIFeature: ConfigSection? = null,
    val smsCopilotFeature: SmsCopilotFeatureResponseDTO?=null
)
