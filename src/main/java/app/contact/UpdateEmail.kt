/*
 * Update carrying new email text, also tagged with the UiMarker interface.
 */
package app.contact

data class UpdateEmail(val email: String) : ContactUpdate, UiMarker
