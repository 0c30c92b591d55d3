package app.chat

import app.inbox.CreateGroupData
import io.sentry.Y0_2

/*
 * The create-group request under the names CreateGroupSuspendLambda calls it by: each value goes
 * to the parameter of its meaning in TaggedHolder.resolveRequest (the account's number in the
 * slot named poll, the members in the one named mediaFiles, the clients in contactNumbers).
 */

suspend fun Y0_2.j(groupName: String, jcNumber: String, clients: List<String>, members: List<String>, message: String): Result<CreateGroupData> =
    resolveRequest(message = message, poll = jcNumber, mediaFiles = ArrayList(members), contactNumbers = ArrayList(clients), groupName = groupName)

/** The server's warning about the created group. */
val CreateGroupData.details: String get() = warningMessage
