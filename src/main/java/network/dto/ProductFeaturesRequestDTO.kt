/*
 * Holds a user id, a company id and the feature keys to ask for; unless the caller passes its own
 * list, featureKeys holds the two keys that ProductFeaturesResponseDTOSerializer reads as its
 * elements 1 and 2.
 */
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class ProductFeaturesRequestDTO(
    val userId: Long,
    val companyId: Long,
    val featureKeys: List<String> = listOf(
        "ai_jciqplanid",
        "sms_copilot",
    ),
) {
    companion object {
        /** By element: the two ids, then the feature keys' list. */
        val childSerializers: Array<KSerializer<*>> = arrayOf(Long.serializer(), Long.serializer(), ListSerializer(String.serializer()))
    }
}
