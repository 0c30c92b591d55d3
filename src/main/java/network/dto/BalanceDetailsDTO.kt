/*
 * Balance payload; both nullable fields default to null.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BalanceDetailsDTO(
    val fupBalance: Int? = null,
    val isBalanceAvailable: Boolean? = null
)
