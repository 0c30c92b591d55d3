package app.inbox


/**
 * A team member a call can go to: their name, initials, extension and whether they can take it now;
 * the contacts list's team rows show [avatarUrl]'s picture when there is one.
 */
data class TeamContact(
    val name: String,
    val initials: String,
    val extension: String,
    val availability: Availability,
    val avatarUrl: String? = null,
)
