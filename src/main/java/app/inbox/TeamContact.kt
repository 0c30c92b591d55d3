package app.inbox

import app.compose.ComposeUtils

/**
 * Availability comes from ComposeUtils, shared with compose code.
 */
data class TeamContact(
    val name: String,
    val initials: String,
    val extension: String,
    val availability: ComposeUtils.Availability,
)
