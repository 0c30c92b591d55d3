package network.dto2

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null so missing keys decode; list entries may be null.
 */
@Serializable
data class JcNumbersListDTO(
    val count: Int? = null,
    val data: List<JcNumberDTO?>? = null,
    val mem: Int? = null
)
