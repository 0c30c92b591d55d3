/*
 * Holds voicemail filter choices in three sets, each empty by default, and lists their three
 * categories in order.
 */
package app.calls3

data class Voicemails(
	val jcNumbers: Set<JustCallNumber> = emptySet(),
	val teamMembers: Set<TeamMember> = emptySet(),
	val userGroups: Set<UserGroup> = emptySet()
) : CategorySource {

	override fun getItems() = listOf(
		CallCategory.JUSTCALL_NUMBERS,
		CallCategory.TEAM_MEMBERS,
		CallCategory.USER_GROUPS
	)
}
