package app.network.api

import app.callbacks.CallbackDispatcher
import app.network.config.ApiConfig
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType
import network.dto.CallLogsRequestDTO
import network.dto.CallLogsResponseDTO
import network.dto.UpdateCallLogArchiveStatusRequestDTO
import network.dto.UpdateCallLogArchiveStatusResponseDTO
import network.dto.VoicemailLogsRequestDTO
import network.dto.VoicemailLogsResponseDTO

// The call log lists and their archive (the call log screen): JSON requests with the access token
// as a bearer token under `jcBaseUrl/mobile/v1/<name>`, as CallApi's other bearer calls.

private suspend fun CallApi.postJson(name: String, token: String, body: Any): HttpResponse =
    httpClient.post("${ApiConfig.jcBaseUrl}/mobile/v1/$name") {
        header(HttpHeaders.Authorization, "Bearer $token")
        contentType(ContentType.Application.Json)
        setBody(body)
    }

/** One page of the user's call logs, filtered and sorted as [request] says. */
internal suspend fun CallApi.getCallLogList(token: String, request: CallLogsRequestDTO): Result<CallLogsResponseDTO> =
    runCatching { postJson("get-call-logs-list", token, request).body() }

/** One page of the user's voicemail logs, filtered and sorted as [request] says. */
suspend fun CallApi.getVoicemailLogList(token: String, request: VoicemailLogsRequestDTO): Result<VoicemailLogsResponseDTO> =
    runCatching { postJson("get-voicemail-logs-list", token, request).body() }

/** Moves a call or voicemail log into the archive or back out of it; the token is the request's. */
suspend fun CallApi.archiveRecording(request: UpdateCallLogArchiveStatusRequestDTO): Result<UpdateCallLogArchiveStatusResponseDTO> =
    runCatching {
        httpClient.submitForm(
            url = "${ApiConfig.jcBaseUrl}/mobile/v1/update-call-log-archive-status",
            // The first commit's form of this request (CallbackDispatcher kind 6): hash, id, type, and view=archive to archive.
            formParameters = Parameters.build { CallbackDispatcher(request, 6)(this) },
        ) { header(HttpHeaders.Authorization, "Bearer ${request.userHash}") }.body()
    }
