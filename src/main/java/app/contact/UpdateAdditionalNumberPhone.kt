/*
 * Update carrying new phone text for the additional number at index.
 */
package app.contact

internal data class UpdateAdditionalNumberPhone(
    val index: Int,
    val number: String,
) : ContactUpdate
