package app.calls3

import app.call.status.CallStatus
import app.calling.Subheading

/**
 * The filter of the all-calls list: call types and dispositions besides the numbers, team members
 * and user groups every list filters by. Empty sets filter nothing.
 */
data class AllCallsFilter(
    val callTypes: Set<CallStatus> = emptySet(),
    val jcNumbers: Set<JustCallNumber> = emptySet(),
    val teamMembers: Set<TeamMember> = emptySet(),
    val userGroups: Set<UserGroup> = emptySet(),
    val callDispositions: Set<Subheading> = emptySet(),
) : CategorySource {

    override fun getItems() = listOf(
        CallCategory.CALL_TYPE,
        CallCategory.JUSTCALL_NUMBERS,
        CallCategory.TEAM_MEMBERS,
        CallCategory.USER_GROUPS,
        CallCategory.CALL_DISPOSITIONS
    )
}
