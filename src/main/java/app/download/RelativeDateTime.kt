/*
 * Holds a required relative time and an optional relative date text.
 */
package app.download

data class RelativeDateTime(
    val relativeDate: String?,
    val relativeTime: String,
)
