package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This is a sub entity that represents just a jc number and information about it like
 * the formatted version, custom name user gives it and the raw.
 * */
@Serializable
data class JcNumberDetails(
    @SerialName("friendlyName")
    val formattedNumber: String? = null,
    val customName: String? = null,
    val jcNumber: String? = null,
    val countryCode: String? = null,
)
