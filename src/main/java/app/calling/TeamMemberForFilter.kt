/*
 * Team member's id with non-null first and last names, used for filtering.
 */
package app.calling

data class TeamMemberForFilter(
    val id: Long,
    val firstName: String,
    val lastName: String
)
