/*
 * Serializable request body pairing a company id with a number.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BlockStatusRequestDTO(val companyId: Long, val number: String)
