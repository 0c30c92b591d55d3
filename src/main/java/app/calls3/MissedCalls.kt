/*
 * Holds missed-call filter choices in four sets, each empty by default, and reports the four
 * categories they cover, in a fixed order.
 */
package app.calls3

import app.call.status.CallStatus

data class MissedCalls(
	val callTypes: Set<CallStatus> = emptySet(),
	val jcNumbers: Set<JustCallNumber> = emptySet(),
	val teamMembers: Set<TeamMember> = emptySet(),
	val userGroups: Set<UserGroup> = emptySet()
) : CategorySource {

	override fun getItems() = listOf(
		CallCategory.MISSED_CALL_TYPE,
		CallCategory.JUSTCALL_NUMBERS,
		CallCategory.TEAM_MEMBERS,
		CallCategory.USER_GROUPS
	)
}
