/*
 * Groups selector lambdas that read a team member's hash and a saved reply's id.
 */
package app.reply.send

import app.calling.TeamMember
import app.inbox.SavedReply

class ReplyFieldSelector {
    internal val teamMemberHash: (TeamMember) -> String = { it.hash }

    val dialogBody: (String) -> Unit = {}

    val savedReplyId: (SavedReply) -> String = { it.id }
}
