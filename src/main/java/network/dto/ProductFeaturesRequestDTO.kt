package network.dto

import kotlinx.serialization.Serializable

/**
 * When featureKeys is omitted the request asks for exactly the two keys the response serializer
 * reads.
 */
@Serializable
data class ProductFeaturesRequestDTO(
    val userId: Long,
    val companyId: Long,
    val featureKeys: List<String> = listOf(
        "ai_jciqplanid",
        "sms_copilot",
    ),
)
