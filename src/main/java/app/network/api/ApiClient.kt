package app.network.api

import app.download.FailedResponse
import app.network.config.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import network.dto.NumberFilterOptionResponseDTO
import network.dto.TeamMembersForFilterResponseDTO
import network.dto2.BaseResp
import network.dto2.ContactListDTO
import network.dto2.FeatureFlagsDTO
import network.dto2.ReferalCodeDTO
import network.dto2.RolesPermissionsDTO
import network.dto2.UnavailabilityReasonsDTO
import network.dto2.UpdateBasicDetailsDTO
import network.dto2.UpdateUserAvailabilityDTO
import network.dto2.UpdateUserAvailabilityRequestDTO
import network.dto2.UserAvailabilityDTO

/**
 * The account endpoints that take the access token: availability, roles and permissions,
 * feature flags, the device, contacts and team members. Each outcome comes back as a Result, as
 * [JcApiService] does. Requests are url-encoded forms under `jcBaseUrl/mobile/v1/<name>` with the
 * token as a bearer token, each field under its own name.
 */
class ApiClient(
    val httpClient: HttpClient,
) {
    /** The graph numbers each service it builds; the number picks nothing. */
    constructor(httpClient: HttpClient, variant: Int) : this(httpClient)

    private val jcBaseUrl: String get() = ApiConfig.jcBaseUrl

    private suspend fun bearer(name: String, token: String, fields: ParametersBuilder.() -> Unit): HttpResponse =
        httpClient.submitForm(url = "$jcBaseUrl/mobile/v1/$name", formParameters = Parameters.build(fields)) {
            header(HttpHeaders.Authorization, "Bearer $token")
        }

    suspend fun getUserAvailability(token: String): Result<UserAvailabilityDTO> =
        runCatching { bearer("get-user-availability", token) {}.body() }

    suspend fun getUnavailabilityReasons(token: String): Result<UnavailabilityReasonsDTO> =
        runCatching { bearer("get-unavailability-reasons", token) {}.body() }

    /**
     * Sends the user's feedback: a rating and, when given, the reasons for it. A reply other than
     * "success" fails with its message.
     */
    suspend fun submitFeedback(rating: Int, token: String, reasons: String?): Result<BaseResp> =
        runCatching {
            bearer("submit-feedback", token) {
                append("rating", rating.toString())
                reasons?.let { append("reasons", it) }
            }.body<BaseResp>().also { if (it.status != "success") throw FailedResponse(it.message.orEmpty()) }
        }

    suspend fun updateUserAvailability(token: String, request: UpdateUserAvailabilityRequestDTO): Result<UpdateUserAvailabilityDTO> =
        runCatching {
            bearer("update-user-availability", token) {
                append("source", request.source)
                append("reason", request.reason)
            }.body()
        }

    /** Saves whether the user turns available on their own ("1") or not ("0"). */
    suspend fun updateBasicDetails(token: String, autoAvailable: String): Result<UpdateBasicDetailsDTO> =
        runCatching { bearer("update-basic-details", token) { append("auto_available", autoAvailable) }.body() }

    suspend fun getRolesPermissions(token: String, playerId: String): Result<RolesPermissionsDTO> =
        runCatching { bearer("get-roles-permissions", token) { append("player_id", playerId) }.body() }

    /** The user's referral link and account status; the request names the user, with no token. */
    suspend fun getReferralData(userId: String): Result<ReferalCodeDTO> =
        runCatching {
            httpClient.submitForm(url = "$jcBaseUrl/mobile/v1/get-referral-data", formParameters = Parameters.build { append("user_id", userId) }).body()
        }

    suspend fun getFeatureFlags(token: String): Result<FeatureFlagsDTO> =
        runCatching { bearer("get-feature-flags", token) {}.body() }

    /** Registers this device for push under [playerId], with the app and system it runs. */
    suspend fun updateDevice(token: String, playerId: String, appVersion: String, osVersion: String, deviceModel: String): Result<BaseResp> =
        runCatching {
            bearer("update-device", token) {
                append("player_id", playerId)
                append("app_version", appVersion)
                append("os_version", osVersion)
                append("device_model", deviceModel)
            }.body()
        }

    /** Asks whether the session of this device is still signed in; [checkOnly] changes nothing. */
    suspend fun updateDevice(token: String, playerId: String, checkOnly: Boolean): Result<BaseResp> =
        runCatching {
            bearer("update-device", token) {
                append("player_id", playerId)
                append("check_only", if (checkOnly) "1" else "0")
            }.body()
        }

    /** One page of the contacts of the account's number [jcNumber]. */
    suspend fun getContacts(page: Int, token: String, jcNumber: String): Result<ContactListDTO> =
        runCatching {
            bearer("get-contacts", token) {
                append("page", page.toString())
                append("justcall_number", jcNumber)
            }.body()
        }

    suspend fun getTeamMembersForFilter(token: String): Result<TeamMembersForFilterResponseDTO> =
        runCatching { bearer("get-team-members-for-filter", token) {}.body() }

    /** The account's numbers, as the call logs' number filter offers them. */
    suspend fun getNumberFilterOptions(token: String): Result<NumberFilterOptionResponseDTO> =
        runCatching { bearer("get-number-filter-options", token) {}.body() }
}
