/*
 * Holds three nullable response fields (status, message and updatedDispositionLabel), encoded
 * through UpdateSelectedHubspotCallDispositionResponseSerializer; toString prints that longer DTO
 * name.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = UpdateSelectedHubspotCallDispositionResponseSerializer::class)
data class UpdateHubspotDispositionResponse(
    val status: String? = null,
    val message: String? = null,
    val updatedDispositionLabel: String? = null
) {
    override fun toString(): String =
        "UpdateSelectedHubspotCallDispositionResponseDTO(status=$status, message=$message, updatedDispositionLabel=$updatedDispositionLabel)"
}
