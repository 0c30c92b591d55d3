/*
 * Update carrying new last-name text, also tagged with the UiMarker interface.
 */
package app.contact

data class UpdateLastName(val lastName: String) : ContactUpdate, UiMarker
