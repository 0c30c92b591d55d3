/*
 * Sends the chosen disposition for the call identified by key, passing the labels of the heading
 * and subheading along with the stored token. A transport failure fails through
 * ChatUtils.emptyResult. A reply whose status isn't "success" fails with an ApiError carrying the
 * server's message. Anything else succeeds with Unit.
 */
package app.remote

import app.calling.Heading
import app.calling.Subheading
import app.calls2.ChatUtils
import app.core.CoroutineAwait
import app.core.SharedHelper
import app.flow.UserSettings
import errors.ApiError
import app.network.api.JcApiService as DispositionApi
import network.dto.UpdateSelectedCallDispositionResponseDTO as StatusResponse

suspend fun updateDispositionAction(
    shared: SharedHelper,
    key: Long,
    request: Heading,
    settings: Subheading
): Result<Unit> {
    val preferences = shared.primary
    val token = CoroutineAwait.awaitPreference((preferences as UserSettings).settingSlot13)
    val api = shared.secondary as DispositionApi
    val response = api . updateDisposition (token, key , request.label, settings.label)
    if (response.isFailure) return Result.failure(ChatUtils.emptyResult())
    val body = (response.getOrThrow() as StatusResponse)
    if (body.status != "success") return Result.failure(ApiError(body.message))
    return Result.success(Unit)
}
