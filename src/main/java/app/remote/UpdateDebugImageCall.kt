/*
 * Saves a chosen disposition for one call. It reads the user id from settings and sends the
 * disposition's id as the value and its label as the notes. The reply is reported only as success
 * or failure.
 */
package app.remote

import app.calling.HubspotCallDisposition
import app.network.api.CallApi
import app.flow.UserSettings
import errors.ApiError as ApiErrorException
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.flow.first
import upload.requestFailure

internal class UpdateDebugImageCall(
    private val holder: c_2,
    private val imageAddr: Long,
    private val image: HubspotCallDisposition
) {
    suspend operator fun invoke(): Result<Unit> {
        val token = (holder.b as UserSettings).userId.first()
        val resp = (holder.c as CallApi).updateHubspotCallDisposition(
            userId = token,
            callId = imageAddr,
            value = image.id,
            notes = image.label,
        )

        // Any status but "success" fails with ApiErrorException holding the server message. No
        // other part of the reply body is used.
        return resp.fold(
            onSuccess = { p ->
                if (p.status == "success") Result.success(Unit) else Result.failure(ApiErrorException(p.message))
            },
            onFailure = { requestFailure() }
        )
    }
}
