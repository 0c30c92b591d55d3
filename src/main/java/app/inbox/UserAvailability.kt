/*
 * Holds an availability flag alongside a reason string.
 */
package app.inbox

data class UserAvailability(
    val isAvailable: Boolean,
    val reason: String
)
