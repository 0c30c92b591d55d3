package network.dto2

import kotlinx.serialization.Serializable
import network.dto.AdditionalNumberDTO

/** The numbers saved with the contact of a number (the contact page's list). */
@Serializable
data class ContactNumbersDTO(
    val status: String? = null,
    val message: String? = null,
    val data: List<AdditionalNumberDTO>? = null,
)
