/*
 * Contact response with count, error text and records, each defaulting to null.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ContactDetailsResponseDTO(

    val count : Int? = null ,

    val error : String? = null ,

    val data : List<ContactDetailsDTO>? = null

)
