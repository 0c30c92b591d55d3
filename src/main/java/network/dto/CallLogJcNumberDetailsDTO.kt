package network.dto

import kotlinx.serialization.Serializable
import network.dto.CallLogJcNumberDetailsSerializer

/**
 * Serialized through CallLogJcNumberDetailsSerializer, which must be updated whenever a field is added or
 * renamed.
 */
@Serializable(with = CallLogJcNumberDetailsSerializer::class)
data class CallLogJcNumberDetailsDTO(
    val friendlyName: String? = null,
    val customName: String? = null,
    val jcNumber: String? = null,
    val countryCode: String? = null
) {
    /**
     * The printed name is JcNumberDetailsDTO, the same as the separate class of that name.
     */
    override fun toString(): String =
        "JcNumberDetailsDTO(friendlyName=$friendlyName, customName=$customName, jcNumber=$jcNumber, countryCode=$countryCode)"
}
