/*
 * Holds an optional status string and message string, both defaulting to null.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateBlockStatusResponseDTO (

    val status : String? = null ,

    val message : String? = null

)
