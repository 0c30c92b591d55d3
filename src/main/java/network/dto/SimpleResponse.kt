/*
 * Two optional serializable strings; input lacking either one leaves it null.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SimpleResponse(
    val status: String? = null,
    val message: String? = null
)
