/*
 * Serializable set of nullable plan settings: an enabled flag plus a plan name, type and id, each
 * null when absent.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ConfigFlags(
    val enabled: Boolean? = null,
    val planName: String? = null,
    val planType: Int? = null,
    val jcIqPlanId: Int? = null,
) {
    override fun toString(): String =
        "JcAIFeatureDTO(enabled=$enabled, planName=$planName, planType=$planType, jcIqPlanId=$jcIqPlanId)"
}
