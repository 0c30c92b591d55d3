/*
 * Reads the slot thirteen setting, passes it with recordId and token to updateNote, and reduces
 * the response to a Result<Unit>.
 */
package app.remote

import app.bridge.Bridge
import app.calls2.ChatUtils
import kotlinx.coroutines.flow.first

/**
 * Submits a call code:
 * read token (user setting), forward recordId, success check.
 */
class SubmitCode(
    private val deps: Bridge,
    private val recordId: Long,
    private val token: String,
) {
    suspend fun run(): Result<Unit> {
        // 1) execution token
        val execAuth = deps.primary
            .settingSlot13
            .first()

        // 2) call API
        return deps.secondary.updateNote(execAuth, recordId, token)
            .fold(
                onSuccess = { resp ->
                    if (resp.firstOrNull() == "success") {
                        // Success requires the response's first element to be exactly "success".
                        Result.success(Unit)
                    } else {
                        // An empty response makes firstOrNull return null, so it also lands here.
                        ChatUtils.statusFailure(null)
                    }
                },
                onFailure = { ChatUtils.requestFailure() },
            )
    }
}
