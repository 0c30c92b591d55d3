/*
 * Serializable holder of four nullable call fields, all null by default, whose toString labels
 * itself IvrDataDTO rather than IvrData.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class IvrData(
    val ivr: Int? = null,
    val digitPressed: Int? = null,
    val digitDescription: String? = null,
    val callType: Int? = null
) {
    override fun toString(): String =
        "IvrDataDTO(ivr=$ivr, digitPressed=$digitPressed, digitDescription=$digitDescription, callType=$callType)"
}
