package app.messages

import io.sentry.Y0_2

/**
 * The participants of the group conversation [groupConversationSid] of the number [jcNumber], as
 * LoadParticipantsAction asks the group-chat holder for them (its mapResults).
 */
internal suspend fun Y0_2.l(groupConversationSid: String, jcNumber: String): Result<List<Any?>> =
    mapResults(groupConversationSid, jcNumber)

/**
 * Sends [message] from the number [jcNumber] to the group conversation [groupConversationSid], as
 * SubmitCoroutine asks the group-chat holder (its sendRequest).
 */
internal suspend fun Y0_2.r(groupConversationSid: String, jcNumber: String, message: String): Result<Any?> =
    sendRequest(groupConversationSid, jcNumber, message)
