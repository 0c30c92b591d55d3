/*
 * Fetches the disposition stored for one call id, using the user id read once from settings as the
 * token. The reply is mapped to a domain value, or to null when the server has none.
 */
package app.remote

import app.calling.HubspotCallDisposition
import app.network.api.CallApi
import app.flow.UserSettings
import errors.ApiError as ApiErrorException
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.flow.first
import upload.requestFailure

internal class FetchDebugImageCall(
    private val holder: c_2,
    private val debugId: Long,
) {
    suspend operator fun invoke(): Result<HubspotCallDisposition?> {
        val token = (holder.b as UserSettings).userId.first()
        val wrapped = (holder.c as CallApi).getCallHsDisposition(debugId, token)

        // A non-success status fails with ApiErrorException carrying the server message. A success
        // with null data is a success of null, not a failure. A missing id or label becomes an
        // empty string.
        return wrapped.fold(
            onSuccess = { p ->
                if (p.status != "success") return@fold Result.failure(ApiErrorException(p.message))
                val payload = p.data ?: return@fold Result.success(null)

                Result.success(
                    HubspotCallDisposition(
                        id = payload.id.orEmpty(),
                        label = payload.label.orEmpty()
                    )
                )
            },
            onFailure = { requestFailure() }
        )
    }
}
