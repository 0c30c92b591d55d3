/*
 * Lists the available dispositions. It reads the access token once from settings and requests the
 * list. A successful reply is mapped into domain values, and any other reply fails.
 */
package app.remote

import app.calling.HubspotCallDisposition
import app.network.api.CallApi
import app.flow.UserSettings
import errors.ApiError as ApiErrorException
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.flow.first
import upload.requestFailure

internal class FetchImageListCall(
    private val holder: c_2,
) {
    suspend operator fun invoke(): Result<List<HubspotCallDisposition>> {
        val token = (holder.b as UserSettings).accessTokenKey.first()
        val out = (holder.c as CallApi).getHubspotDispositions2(token)

        return out.fold(
            onSuccess = { p ->
                if (p.status == "success") {
                    // A null list becomes empty and null entries are dropped, so [a, null, b]
                    // yields two dispositions. Each missing id or name becomes an empty string.
                    val xs = p.hubspotDispositionDTOList.orEmpty().filterNotNull()
                    Result.success(xs.map { item ->
                        HubspotCallDisposition(
                            id = item.id.orEmpty(),
                            label = item.name.orEmpty()
                        )
                    })
                } else {
                    // Any status but "success" becomes ApiErrorException with the server's
                    // message, which may itself be null.
                    val detail = p.message
                    Result.failure(ApiErrorException(detail))
                }
            },
            onFailure = { requestFailure() }
        )
    }
}
