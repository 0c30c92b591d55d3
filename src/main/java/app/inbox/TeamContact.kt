package app.inbox


/**
 * A team member a call can go to: their name, initials, extension and whether they can take it now.
 */
data class TeamContact(
    val name: String,
    val initials: String,
    val extension: String,
    val availability: Availability,
)
