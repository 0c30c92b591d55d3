/*
 * Event that opens the contact form with its number field filled in.
 */
package app.contact

data class SetPrefilledNumber(
    val number: String
) : UiMarker
