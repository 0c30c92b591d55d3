/*
 * Update carrying new first-name text, also tagged with the UiMarker interface.
 */
package app.contact

data class UpdateFirstName(val firstName: String) : ContactUpdate, UiMarker
