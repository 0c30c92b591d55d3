/*
 * Update carrying new number text, also tagged with the UiMarker interface.
 */
package app.contact

data class UpdateNumber(val number: String) : ContactUpdate, UiMarker
