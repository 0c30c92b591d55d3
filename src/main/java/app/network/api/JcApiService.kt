/*
 * Wraps the app's HTTP calls to two backends in suspend functions that each return a Result, so a
 * network, HTTP-client or decoding error reaches the caller as a failure value instead of a thrown
 * exception. Endpoints under baseUrl take URL-encoded forms, most of them keyed by a hash string.
 * Most endpoints under jcBaseUrl send JSON DTOs, one sends a form and one is a GET that carries
 * its credential in a header. Each call builds its request, sends it through the injected
 * HttpClient and decodes the reply into a DTO. The class keeps no state beyond that client, so the
 * calls need no particular order. Adding and removing conversation tags share one method that
 * checks a status field itself, and the two single-number default updates share another.
 */
package app.network.api

import app.download.FailedResponse
import app.network.config.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.timeout
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.contentType
import io.ktor.http.parameters
import network.dto.CallDispositionsResponseDTO
import network.dto.MessageRephraseRequestDTO as MessageRephraseRequestDto
import network.dto.MessageRephraseResponseDTO
import network.dto.MessageToneAnalysisRequestDTO as MessageToneAnalysisRequestDto
import network.dto.MessageToneAnalysisResponseDTO
import network.dto.ProductFeaturesRequestDTO
import network.dto.ProductFeaturesResponseDTO
import network.dto.SubmitRephraseMessageFeedbackResponseDTO
import network.dto.UpdateRephraseMessageRealTimeNudgeStatusResponseDTO
import network.dto.UpdateSelectedCallDispositionResponseDTO
import network.dto.UserGroupsResponseDTO
import network.dto2.AuthDTO
import network.dto2.CheckSsoDTO
import network.dto2.ConversationTagListDTO
import network.dto2.CreateTagDTO
import network.dto2.DeleteTagDTO
import network.dto2.EditTagDTO
import network.dto2.JcNumbersListDTO
import network.dto2.VerifyTwoFactorAuthRequestDTO as OtpRequest
import network.dto2.ResendTwoFactorAuthRequestDTO
import network.dto2.ResendTwoFactorAuthResponseDTO
import network.dto2.ResetPasswordDTO
import network.dto2.SingleConversationTagListDTO
import network.dto2.UpdateDefaultNumberDTO
import network.dto2.VerifyTwoFactorAuthDTO
import org.json.JSONObject

/**
 * The HttpClient is supplied from outside and is never closed here, so whoever builds it owns its
 * lifecycle and its installed plugins, such as the converter that body<T>() relies on.
 */
class JcApiService(
    val httpClient: HttpClient,
) {
    /**
     * The graph builds one service per using class and numbers each; the number picks nothing, as
     * every user gets the same endpoints.
     */
    constructor(httpClient: HttpClient, variant: Int) : this(httpClient)

    /**
     * Declared with a getter instead of a stored value, so ApiConfig is read again on every
     * request and a changed base URL applies to the next call without rebuilding the service.
     */
    private val baseUrl: String get() = ApiConfig.baseUrl
    /**
     * Read on each access like baseUrl; the JSON, reset-password and user-group endpoints below
     * are built on it.
     */
    private val jcBaseUrl: String get() = ApiConfig.jcBaseUrl

    /**
     * submitForm posts the fields as application/x-www-form-urlencoded, the same body format that
     * post with FormDataContent produces in the methods below. runCatching catches every
     * Throwable, so a failed send, a failed body decode and coroutine cancellation all come back
     * as Result.failure.
     */
    suspend fun submitRephraseFeedback(
        hash: String,
        feedbackBody: String,
        payload: String,
        recentResponse: String,
    ): Result<SubmitRephraseMessageFeedbackResponseDTO> =
        runCatching {
            val response =
                httpClient.submitForm(
                    url = "$baseUrl/api/getToneFeedback.php",
                    formParameters =
                        Parameters.build {
                            append("hash", hash)
                            append("feedbackBody", feedbackBody)
                            append("payload", payload)
                            append("recentResponse", recentResponse)
                        },
                )
            response.body<SubmitRephraseMessageFeedbackResponseDTO>()
        }

    /**
     * The form keys are snake_case (tag_name, tag_color) while the Kotlin parameters are
     * camelCase. The keys are what goes over the wire, so renaming a parameter changes nothing for
     * the server but renaming a key does.
     */
    suspend fun addTag(
        hash: String,
        tagName: String,
        tagColor: String,
    ): Result<CreateTagDTO> =
        runCatching {
            val response =
                httpClient.post("$baseUrl/api/add_single_tag.php") {
                    setBody(
                        FormDataContent(
                            Parameters.build {
                                append("hash", hash)
                                append("tag_name", tagName)
                                append("tag_color", tagColor)
                            },
                        ),
                    )
                }
            response.body<CreateTagDTO>()
        }

    /**
     * Delegates with action true, which updateConversationTags sends as action=a.
     */
    suspend fun addTagsToConversation(
        hash: String,
        justCallNumber: String,
        clientNumber: String,
        tagIds: List<String>,
    ): Result<Unit> = updateConversationTags(hash, justCallNumber, clientNumber, true, tagIds)

    suspend fun deleteTag(
        hash: String,
        tagIndex: String,
        shouldShowTags: Boolean,
    ): Result<DeleteTagDTO> =
        runCatching {
            val response =
                httpClient.post("$baseUrl/api/delete_single_tag.php") {
                    setBody(
                        FormDataContent(
                            Parameters.build {
                                append("hash", hash)
                                append("tag_index", tagIndex)
                                // When shouldShowTags is false the form gains action=f. When it is
                                // true the action key is left out entirely rather than sent with
                                // another value.
                                if (!shouldShowTags) {
                                    append("action", "f")
                                }
                            },
                        ),
                    )
                }
            response.body<DeleteTagDTO>()
        }

    suspend fun editTag(
        hash: String,
        tagIndex: String,
        tagName: String,
        tagColor: String,
    ): Result<EditTagDTO> =
        runCatching {
            val response =
                httpClient.post("$baseUrl/api/edit_single_tag.php") {
                    setBody(
                        FormDataContent(
                            Parameters.build {
                                append("hash", hash)
                                append("tag_index", tagIndex)
                                append("tag_name", tagName)
                                append("tag_color", tagColor)
                            },
                        ),
                    )
                }
            response.body<EditTagDTO>()
        }

    /**
     * The two phone values go under different keys, justcallnumber and conversation_num[0], unlike
     * the justcall_number and client_number keys used by updateConversationTags.
     */
    suspend fun getConversationTags(
        hash: String,
        justCallNumber: String,
        conversationNumber: String,
    ): Result<SingleConversationTagListDTO> =
        runCatching {
            val response =
                httpClient.post("$baseUrl/api/get_conversation_tags.php") {
                    setBody(
                        FormDataContent(
                            Parameters.build {
                                append("hash", hash)
                                append("justcallnumber", justCallNumber)
                                // Uses an array-style key with the fixed index 0, so each call
                                // asks for exactly one conversation.
                                append("conversation_num[0]", conversationNumber)
                            },
                        ),
                    )
                }
            response.body<SingleConversationTagListDTO>()
        }

    /**
     * Sends only the hash, so the result depends on nothing but the account the hash identifies.
     */
    suspend fun getAllTags(hash: String): Result<ConversationTagListDTO> =
        runCatching {
            val response =
                httpClient.post("$baseUrl/api/get_all_tags.php") {
                    setBody(FormDataContent(Parameters.build { append("hash", hash) }))
                }
            response.body<ConversationTagListDTO>()
        }

    /**
     * Delegates with action false, which updateConversationTags sends as action=d.
     */
    suspend fun removeTagsFromConversation(
        hash: String,
        justCallNumber: String,
        clientNumber: String,
        tagIds: List<String>,
    ): Result<Unit> = updateConversationTags(hash, justCallNumber, clientNumber, false, tagIds)

    /**
     * This method does not decode the reply into a DTO. It reads the raw text and decides success
     * from a status field, so a reply that parses as JSON can still become a failure.
     */
    suspend fun updateConversationTags(
        hash: String,
        justcallNumber: String,
        clientNumber: String,
        action: Boolean,
        tagids: List<String>,
    ): Result<Unit> =
        runCatching {
            val fields =
                Parameters.build {
                    append("hash", hash)
                    append("justcall_number", justcallNumber)
                    append("client_number", clientNumber)
                    append("action", if (action) "a" else "d")
                    // Each id gets its own indexed key. For example, ["7", "9"] becomes tagid[0]=7
                    // and tagid[1]=9. An empty list sends no tagid keys at all, and the request
                    // still goes out.
                    tagids.forEachIndexed { index, id -> append("tagid[$index]", id) }
                }
            val response =
                httpClient.post("$baseUrl/api/add_tag_to_conv.php") {
                    setBody(FormDataContent(fields))
                }
            // JSONObject throws if the body is not a JSON object, for example an HTML error page,
            // and runCatching turns that into a failure as well.
            val json = JSONObject(response.bodyAsText())
            // optString returns an empty string for a missing key, so a reply with no status
            // counts as a failure, and a reply with no message gives FailedResponse an empty text.
            if (json.optString("status") != "success") {
                throw FailedResponse(json.optString("message"))
            }
        }

    /**
     * Uses an explicit try/catch on Exception instead of runCatching. CancellationException is an
     * Exception, so cancellation still ends up as Result.failure here, while Errors that are not
     * Exceptions propagate.
     */
    suspend fun login(
        email: String,
        password: String,
    ): Result<AuthDTO> =
        try {
            val response =
                httpClient.post("$baseUrl/mobile/api/login_mobile.php") {
                    // header accepts any value and sends its string form, so the server receives
                    // version: 2.
                    header("version", 2)
                    setBody(
                        FormDataContent(
                            Parameters.build {
                                append("email", email)
                                append("password", password)
                            },
                        ),
                    )
                }
            Result.success(response.body<AuthDTO>())
        } catch (e: Exception) {
            Result.failure(e)
        }

    suspend fun checkSsoLogin(email: String): Result<CheckSsoDTO> =
        try {
            val response =
                httpClient.post("$baseUrl/app/check_sso_login.php") {
                    setBody(
                        FormDataContent(
                            Parameters.build {
                                append("email", email)
                                // type is always sent as mobile, so the only input that varies is
                                // the email.
                                append("type", "mobile")
                            },
                        ),
                    )
                }
            Result.success(response.body<CheckSsoDTO>())
        } catch (e: Exception) {
            Result.failure(e)
        }

    suspend fun getAllottedNumbers(hash: String): Result<JcNumbersListDTO> =
        try {
            val response =
                httpClient.post("$baseUrl/api/getallotednumber.php") {
                    // Lifts the request timeout for this call only; other calls keep whatever
                    // timeout the client is configured with.
                    timeout { requestTimeoutMillis = HttpTimeout.INFINITE_TIMEOUT_MS }
                    setBody(
                        FormDataContent(
                            Parameters.build {
                                append("hash", hash)
                                // The form sends fixed flags next to the hash. Compared with
                                // getAllottedNumbersRnpScope, this call sends smsrequirement=0 and
                                // omits unreadcount and tendlc.
                                append("queue_bypass", "1")
                                append("smsrequirement", "0")
                            },
                        ),
                    )
                }
            Result.success(response.body<JcNumbersListDTO>())
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * Same request shape and DTO as getAllottedNumbers, with an unlimited timeout, but a different
     * path and an extra set of fixed flags.
     */
    suspend fun getAllottedNumbersRnpScope(hash: String): Result<JcNumbersListDTO> =
        try {
            val response =
                httpClient.post("$baseUrl/api/getallotednumber_rnp_scope") {
                    timeout { requestTimeoutMillis = HttpTimeout.INFINITE_TIMEOUT_MS }
                    setBody(
                        FormDataContent(
                            Parameters.build {
                                append("hash", hash)
                                append("queue_bypass", "1")
                                append("unreadcount", "1")
                                append("smsrequirement", "1")
                                append("tendlc", "1")
                            },
                        ),
                    )
                }
            Result.success(response.body<JcNumbersListDTO>())
        } catch (e: Exception) {
            Result.failure(e)
        }

    suspend fun updateDefaultNumbers(
        hash: String,
        defaultCallNumber: String?,
        defaultSmsNumber: String?,
    ): Result<UpdateDefaultNumberDTO> =
        try {
            val response =
                httpClient.post("$baseUrl/api/updateBasicDetails.php") {
                    setBody(
                        FormDataContent(
                            Parameters.build {
                                // The hash travels under the key a on this endpoint, not under
                                // hash as on the others.
                                append("a", hash)

                                // Each number is sent together with its matching save flag, and
                                // only when it is non-null. With both arguments null, the form
                                // carries only the a field.
                                defaultCallNumber?.let {
                                    append("defaultnum", it)
                                    append("defaultnumsave", "1")
                                }
                                defaultSmsNumber?.let {
                                    append("defaultsmsnum", it)
                                    append("defaultsmssave", "1")
                                }
                            },
                        ),
                    )
                }
            Result.success(response.body<UpdateDefaultNumberDTO>())
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * Passes null for the call number, so the form holds only defaultsmsnum and defaultsmssave.
     * The return type is inferred as Result<UpdateDefaultNumberDTO>.
     */
    suspend fun updateDefaultSmsNumber(
        hash: String,
        defaultSmsNumber: String,
    ) = updateDefaultNumbers(
        hash = hash,
        defaultCallNumber = null,
        defaultSmsNumber = defaultSmsNumber,
    )

    /**
     * Passes null for the SMS number, so only defaultnum and defaultnumsave are sent.
     */
    suspend fun updateDefaultCallNumber(
        hash: String,
        defaultCallNumber: String,
    ) = updateDefaultNumbers(
        hash = hash,
        defaultCallNumber = defaultCallNumber,
        defaultSmsNumber = null,
    )

    /**
     * Same single-field form as getAllTags, sent through submitForm instead of post with
     * FormDataContent; both produce a URL-encoded body.
     */
    suspend fun getDispositionCodes(hash: String): Result<CallDispositionsResponseDTO> =
        runCatching {
            val response =
                httpClient.submitForm(
                    url = "$baseUrl/api/get_dispositioncodev1.php",
                    formParameters = Parameters.build { append("hash", hash) },
                )
            response.body<CallDispositionsResponseDTO>()
        }

    suspend fun toggleToneRealTime(
        hash: String,
        realTime: Boolean,
    ): Result<UpdateRephraseMessageRealTimeNudgeStatusResponseDTO> =
        runCatching {
            val response =
                httpClient.submitForm(
                    url = "$baseUrl/api/toggleToneRealTime.php",
                    formParameters =
                        Parameters.build {
                            append("hash", hash)
                            // The Boolean is encoded as the string 1 or 0, so true becomes
                            // real_time=1.
                            append("real_time", if (realTime) "1" else "0")
                        },
                )
            response.body<UpdateRephraseMessageRealTimeNudgeStatusResponseDTO>()
        }

    /**
     * parameters { } builds the same Parameters object as Parameters.build used in the other
     * methods.
     */
    suspend fun updateDisposition(
        hash: String,
        dispositionCallId: Long,
        callId: String,
        comment: String,
    ): Result<UpdateSelectedCallDispositionResponseDTO> =
        runCatching {
            val response =
                httpClient.submitForm(
                    url = "$baseUrl/api/update-dispositionv1.php",
                    formParameters =
                        parameters {
                            append("hash", hash)
                            append("call_id", callId)
                            // The Long id is sent as decimal text, so 42L becomes
                            // disposition_id=42. Note that the parameter named dispositionCallId
                            // is the one sent as disposition_id, while callId goes to call_id.
                            append("disposition_id", dispositionCallId.toString())
                            append("description", comment)
                        },
                )
            response.body<UpdateSelectedCallDispositionResponseDTO>()
        }

    /**
     * The JSON content type tells the client's converter to serialize the DTO as JSON. Without it,
     * setBody would have no JSON format to encode the object with.
     */
    suspend fun analyzeMessageTone(dto: MessageToneAnalysisRequestDto): Result<MessageToneAnalysisResponseDTO> =
        runCatching {
            httpClient
                .post("$jcBaseUrl/sms-api-v1/api/v1/getToneAnalysis") {
                    contentType(ContentType.Application.Json)
                    setBody(dto)
                }.body<MessageToneAnalysisResponseDTO>()
        }

    suspend fun rephraseMessage(dto: MessageRephraseRequestDto): Result<MessageRephraseResponseDTO> =
        runCatching {
            httpClient
                .post("$jcBaseUrl/sms-api-v1/api/v1/getToneAnalysis") {
                    contentType(ContentType.Application.Json)
                    setBody(dto)
                }.body<MessageRephraseResponseDTO>()
        }

    /**
     * Same JSON post-and-decode pattern as analyzeMessageTone, aimed at a different service path
     * on jcBaseUrl.
     */
    suspend fun getProductFeatures(dto: ProductFeaturesRequestDTO): Result<ProductFeaturesResponseDTO> =
        runCatching {
            httpClient
                .post("$jcBaseUrl/billing-service/product-features") {
                    contentType(ContentType.Application.Json)
                    setBody(dto)
                }.body<ProductFeaturesResponseDTO>()
        }

    /**
     * Unlike the other jcBaseUrl calls, this one sends a URL-encoded form and not JSON. It is
     * wrapped in try/catch, which leaves non-Exception Errors to propagate.
     */
    suspend fun resetPassword(email: String): Result<ResetPasswordDTO> =
        try {
            val response =
                httpClient.post("$jcBaseUrl/central/v1/reset-password/v2") {
                    setBody(FormDataContent(Parameters.build { append("email", email) }))
                }
            Result.success(response.body<ResetPasswordDTO>())
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * The request DTO is serialized as JSON. A non-success HTTP status only becomes a failure if
     * the client is configured to throw on it or if decoding the reply fails.
     */
    suspend fun verifyTwoFactorAuth(request: OtpRequest): Result<VerifyTwoFactorAuthDTO> =
        runCatching {
            httpClient
                .post("$jcBaseUrl/central/v1/login-code/verify") {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }.body<VerifyTwoFactorAuthDTO>()
        }

    /**
     * Same request shape as verifyTwoFactorAuth, with its own request and response DTOs and the
     * resend path.
     */
    suspend fun resendTwoFactorAuth(request: ResendTwoFactorAuthRequestDTO): Result<ResendTwoFactorAuthResponseDTO> =
        runCatching {
            httpClient
                .post("$jcBaseUrl/central/v1/login-code/resend") {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }.body<ResendTwoFactorAuthResponseDTO>()
        }

    suspend fun getUserGroups(loginPass: String): Result<UserGroupsResponseDTO> =
        runCatching {
            httpClient
                .get("$jcBaseUrl/central/v1/usergroup-app/listgroups") {
                    // This is the only GET in the class. scope=true goes in the query string, and
                    // the login credential travels in a loginpass header rather than in a form
                    // body.
                    parameter("scope", "true")
                    header("loginpass", loginPass)
                }.body<UserGroupsResponseDTO>()
        }

    /**
     * Decodes into the same AuthDTO as login, so callers can treat both sign-in paths alike once a
     * Result arrives.
     */
    suspend fun loginSso(
        email: String,
        keySecret: String,
        signinSource: String?,
    ): Result<AuthDTO> =
        try {
            val response =
                httpClient.post("$baseUrl/api/sso/verify_sso_redirect.php") {
                    setBody(
                        FormDataContent(
                            Parameters.build {
                                // platform is fixed to mobile_jc, so the only inputs that vary are
                                // email, key_secret and the optional source.
                                append("platform", "mobile_jc")
                                append("email", email)
                                append("key_secret", keySecret)
                                // A null signinSource leaves the signin_source key out of the form
                                // entirely instead of sending an empty value.
                                signinSource?.let { append("signin_source", it) }
                            },
                        ),
                    )
                }
            Result.success(response.body<AuthDTO>())
        } catch (e: Exception) {
            Result.failure(e)
        }
}
