/*
 * Holds a selected disposition's id and label, both null when absent.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SelectedHubspotCallDispositionDTO(
    val id: String? = null,
    val label: String? = null
) {
    override fun toString(): String =
        "SelectedHubspotCallDispositionDTO(id=$id, label=$label)"
}
