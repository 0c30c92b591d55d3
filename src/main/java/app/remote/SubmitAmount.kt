package app.remote

import app.bridge.Bridge
import app.calls2.ChatUtils
import errors.ApiError
import kotlinx.coroutines.flow.first

/**
 * Reads the token, calls the API and checks the response status.
 */
class SubmitAmount(
    private val deps: Bridge,
    private val recordId: Long,
    private val amount: Float,
) {
    /**
     * Transport errors become a generic request failure, while a non-success status keeps the
     * server message in an ApiError.
     */
    suspend fun run(): Result<Unit> {
        // 1) read user execution token
        val authorization = deps.primary
            .settingSlot13
            .first()

        // 2) HTTP call
        val response = deps.secondary.updateCallRating(
            authorization = authorization,
            recordId = recordId,
            callRating = amount,
        )

        // 3) map to Result and shape-check
        return response.fold(
            onSuccess = { resp ->
                if (resp.status == "success") Result.success(Unit)
                else Result.failure(ApiError(resp.message))   // propagate typed failure
            },
            onFailure = { ChatUtils.requestFailure() },
        )
    }
}
