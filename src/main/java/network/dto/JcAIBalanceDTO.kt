/*
 * Holds a success flag and balance details; JcAIBalanceSerializer reads and writes its JSON form
 * instead of the serializer @Serializable would otherwise supply.
 */
package network.dto

import kotlinx.serialization.Serializable
import network.dto.BalanceDetailsDTO as BalanceDetailsDto

@Serializable(with = JcAIBalanceSerializer::class)
data class JcAIBalanceDTO(
    val isSuccess: Boolean? = null,
    val balanceDetails: BalanceDetailsDto? = null
)
