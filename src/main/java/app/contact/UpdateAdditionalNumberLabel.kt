/*
 * Update carrying new label text for the additional number at index.
 */
package app.contact

internal data class UpdateAdditionalNumberLabel(
    val index: Int,
    val label: String,
) : ContactUpdate
