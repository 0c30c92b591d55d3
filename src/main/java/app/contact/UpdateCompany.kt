/*
 * Update carrying new company text, also tagged with the UiMarker interface.
 */
package app.contact

data class UpdateCompany(val company: String) : ContactUpdate, UiMarker
