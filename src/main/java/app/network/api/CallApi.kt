/*
 * Sends the app's call, messaging and saved-reply requests through one shared HttpClient. Most
 * public methods pick a private builder: form for the hash endpoints, bearer for the token
 * endpoints, or json for the JSON ones. They fill in the fields, then read the reply in one of
 * three ways: body() into a DTO, done() for a status-only reply, or field() for one JSON value.
 * runCatching around each chain turns any throw from sending, status checking or parsing into a
 * failed Result. The class keeps no state but the client, and reads both base URLs from ApiConfig
 * on every request.
 */
package app.network.api

import app.call.CallOptions
import app.call.CallUpdate
import app.download.FailedResponse
import app.inbox.JcCallWarning
import app.network.config.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import network.dto.AICallInsightsRequestDTO
import network.dto.AICallInsightsResponseDTO
import network.dto.CallLogDetailsResponseDTO
import network.dto.CallTranscriptionResponseDTO
import network.dto.CreateSavedReplyRequestDTO
import network.dto.CreateSavedReplyResponseDTO
import app.callbacks.CallbackDispatcher
import network.dto.DeleteSavedReplyRequestDTO
import network.dto.DeleteSavedReplyResponseDTO
import network.dto.EditSavedReplyRequest
import network.dto.EditSavedReplyResponseDTO
import network.dto.JcAIBalanceResponseDTO
import network.dto.SelectedHubspotCallDispositionResponseDTO
import network.dto.StreamingUrlResponse
import network.dto.UpdateCallRatingResponseDTO
import network.dto.UpdateHubspotDispositionResponse
import network.dto.VoicemailLogDetailsResponseDTO
import network.dto2.AccessTokenDataDTO
import network.dto2.AltDataSource
import network.dto2.BaseResp
import network.dto2.CallDispositionGroupListDataDTO
import network.dto2.ClientTimeDTO
import network.dto2.CloseConversationDTO
import network.dto2.ContactDndBlacklistStatusDTO
import network.dto2.ConversationFilter
import network.dto2.CreateGroupResponseDTO
import network.dto2.FetchColorResponse
import network.dto2.GroupConversationDTO
import network.dto2.GroupConversationListDTO
import network.dto2.GroupMemberDto
import network.dto2.GroupParticipantDTO
import network.dto2.HubspotDispositionListDataDTO
import network.dto2.ClientDetailsDTO
import network.dto2.IncomingCallDetailsDTO
import network.dto2.JcNumberLookupDataDTO
import network.dto2.LiveQueueDTO
import network.dto2.LookupDataDTO
import network.dto2.ModifyHoldResultDTO
import network.dto2.OneOnOneConversationListDTO
import network.dto2.OneOnOneMessageListDTO
import network.dto2.OneOnOneNewMessageDTO
import network.dto2.RecordToggleDTO
import network.dto2.RecordedVoicemailListDTO
import network.dto2.SavedReplyListDTO
import network.dto2.ScheduleCallDTO
import network.dto2.SendInternalNoteDTO
import network.dto2.SendMessageResponse
import network.dto2.TeamMemberMentionDataListDTO
import network.dto2.TransferableEntityListDTO
import org.json.JSONObject

/**
 * The calls, messaging and saved-reply endpoints, each outcome turned into a Result as
 * [JcApiService] does: network, status and parsing errors come back as failures.
 *
 * Endpoints that take the user's hash are url-encoded forms under `baseUrl/api/<name>.php`;
 * those that take the access token carry it as a bearer token under `jcBaseUrl/mobile/v1/<name>`;
 * JSON requests go to `jcBaseUrl/sms-api-v1/api/v1/<name>`. Each field goes under its own name.
 */
class CallApi(
    val httpClient: HttpClient,
) {
    /** The graph numbers each service it builds; the number picks nothing. */
    constructor(httpClient: HttpClient, variant: Int) : this(httpClient)

    /**
     * These are getters, not stored values, so each request uses whatever ApiConfig holds at that
     * moment.
     */
    private val baseUrl: String get() = ApiConfig.baseUrl
    private val jcBaseUrl: String get() = ApiConfig.jcBaseUrl

    /**
     * Adds no Authorization header; the hash travels as an ordinary field. For example,
     * "mark_as_unread" posts to baseUrl/api/mark_as_unread.php.
     */
    private suspend fun form(name: String, fields: ParametersBuilder.() -> Unit): HttpResponse =
        httpClient.submitForm(url = "$baseUrl/api/$name.php", formParameters = Parameters.build(fields))

    /**
     * A null token sends the form with no Authorization header. Every call that passes null uses
     * this, such as getCallStatus, getClientTime and the by-id calls.
     */
    private suspend fun bearer(name: String, token: String?, fields: ParametersBuilder.() -> Unit): HttpResponse =
        httpClient.submitForm(url = "$jcBaseUrl/mobile/v1/$name", formParameters = Parameters.build(fields)) {
            // The header value is "Bearer " followed by the token exactly as given, even when the
            // token is blank.
            token?.let { header(HttpHeaders.Authorization, "Bearer $it") }
        }

    /**
     * Adds no Authorization header. setBody hands body to the client to be serialized as JSON, so
     * only what the request object holds is sent.
     */
    private suspend fun json(name: String, body: Any): HttpResponse =
        httpClient.post("$jcBaseUrl/sms-api-v1/api/v1/$name") {
            // The content type is set before the body, so the client knows to write the object as
            // JSON.
            contentType(ContentType.Application.Json)
            setBody(body)
        }

    /** A reply that tells only success: a status other than "success" fails with its message. */
    private suspend fun done(response: HttpResponse): BaseResp {
        // The body must parse as BaseResp; a reply of another shape throws here, and the caller's
        // runCatching catches it.
        val reply = response.body<BaseResp>()
        // Anything but exactly "success" throws, including a null status or a different letter
        // case. The reply's message is carried along, or an empty one when the message is null.
        if (reply.status != "success") throw FailedResponse(reply.message.orEmpty())
        return reply
    }

    /**
     * Reads the raw body as a JSON object and takes one key with optString. A missing key gives an
     * empty string, and a non-string value gives its text, so {"restricted":true} reads as "true".
     * A body that is not a JSON object throws JSONException.
     */
    private suspend fun field(response: HttpResponse, name: String): String =
        JSONObject(response.bodyAsText()).optString(name)

    // Team messaging and conversations, by the user's hash.

    suspend fun getTeamMembersForMention(hash: String): Result<TeamMemberMentionDataListDTO> =
        runCatching { form("get_team_members_for_mention") { append("hash", hash) }.body() }

    /**
     * The DTO comes back without any status check. Calls that go through done are the only ones
     * here that reject a non-success status.
     */
    suspend fun getSavedReply(hash: String, userIdFilter: String): Result<SavedReplyListDTO> =
        runCatching {
            // userIdFilter is sent even when blank; the form always has both keys.
            form("get_saved_reply") {
                append("hash", hash)
                append("user_id_filter", userIdFilter)
            }.body()
        }

    suspend fun markAsUnread(hash: String, teamMemberHashPhone: String, conversationId: String): Result<BaseResp> =
        runCatching {
            // Wrapped in done, so a reply that parses but reports another status fails the Result.
            done(form("mark_as_unread") {
                append("hash", hash)
                append("team_member_hash_phone", teamMemberHashPhone)
                append("conversation_id", conversationId)
            })
        }

    suspend fun createInternalNote(
        hash: String,
        teamMemberHashPhone: String,
        conversationId: String,
        groupName: String,
        selectedMembers: ArrayList<String>,
    ): Result<SendInternalNoteDTO> =
        runCatching {
            form("create_internal_note") {
                append("hash", hash)
                append("team_member_hash_phone", teamMemberHashPhone)
                append("conversation_id", conversationId)
                append("group_name", groupName)
                // Each member goes under its own indexed key: [a, b] sends selected_members[0]=a
                // and selected_members[1]=b. An empty list sends no member keys at all.
                selectedMembers.forEachIndexed { index, member -> append("selected_members[$index]", member) }
            }.body()
        }

    /**
     * sendAt defaults to null, so existing callers send immediately unless they pass a time.
     */
    suspend fun sendMessage(
        hash: String,
        teamMemberHashPhone: String,
        conversationId: String,
        recipientNumber: String,
        mmsFiles: List<GroupMemberDto>?,
        msg: String,
        sendAt: String? = null,
    ): Result<SendMessageResponse> =
        runCatching {
            form("send_message") {
                append("hash", hash)
                append("team_member_hash_phone", teamMemberHashPhone)
                append("conversation_id", conversationId)
                append("recipient_number", recipientNumber)
                // msg is always sent, even when empty. Only sendAt and mmsFiles are optional.
                append("msg", msg)
                // A scheduled message goes with the fields the older composer sends it with.
                sendAt?.let { append("send_later", "1"); append("date_time", it) }
                // A null list sends no file keys. Each file sends its url and mime under its
                // index, for example mms_files[0][url] and mms_files[0][mime] for the first.
                mmsFiles?.forEachIndexed { index, file ->
                    append("mms_files[$index][url]", file.remoteUrl)
                    append("mms_files[$index][mime]", file.mime)
                }
            }.body()
        }

    suspend fun closeConversation(hash: String, conversationId: String, statusRequest: String): Result<CloseConversationDTO> =
        runCatching {
            // statusRequest goes as the caller's text, unlike archiveMessage's Boolean. The DTO is
            // returned without a status check.
            form("close_conversation") {
                append("hash", hash)
                append("conversation_id", conversationId)
                append("status_request", statusRequest)
            }.body()
        }

    suspend fun archiveMessage(hash: String, teamMemberHashPhone: String, conversationId: String, statusRequest: Boolean): Result<BaseResp> =
        runCatching {
            done(form("archive_message") {
                append("hash", hash)
                append("team_member_hash_phone", teamMemberHashPhone)
                append("conversation_id", conversationId)
                // true sends "1" and false sends "0", as with every Boolean field in this class.
                append("status_request", if (statusRequest) "1" else "0")
            })
        }

    suspend fun deleteMessage(hash: String, conversationId: String, smsRequest: String): Result<BaseResp> =
        runCatching {
            // Wrapped in done, so the Result carries the BaseResp only when the status is
            // "success".
            done(form("delete_message") {
                append("hash", hash)
                append("conversation_id", conversationId)
                append("sms_request", smsRequest)
            })
        }

    suspend fun getContactName(hash: String, colorHash: String): Result<FetchColorResponse> =
        runCatching {
            form("get_contact_name") {
                append("hash", hash)
                append("color_hash", colorHash)
            }.body()
        }

    suspend fun deleteLaterSms(hash: String, smsHash: String): Result<BaseResp> =
        runCatching {
            // The message is identified only by smsHash plus the user's hash; no conversation id
            // is sent.
            done(form("delete_later_sms") {
                append("hash", hash)
                append("sms_hash", smsHash)
            })
        }

    /** Whether the client's number is on the account's do-not-disturb list or blacklist. */
    suspend fun getDndStatus(hash: String, number: String): Result<ContactDndBlacklistStatusDTO> =
        runCatching {
            form("get_dnd_status") {
                append("hash", hash)
                append("number", number)
            }.body()
        }

    /** The delivery status of one message, such as "delivered". */
    suspend fun getMessageStatus(hash: String, smsHash: String): Result<String> =
        runCatching {
            // The status key is read as text. A reply without it gives an empty string and a
            // successful Result, not a failure.
            field(form("get_message_status") {
                append("hash", hash)
                append("sms_hash", smsHash)
            }, "status")
        }

    /**
     * All four values go as the caller's strings, including smsListIndex; nothing is converted
     * here.
     */
    suspend fun getMessageUiIncrement(hash: String, smsHash: String, smsChatHash: String, smsListIndex: String): Result<OneOnOneNewMessageDTO> =
        runCatching {
            form("get_message_ui_increment") {
                append("hash", hash)
                append("sms_hash", smsHash)
                append("sms_chat_hash", smsChatHash)
                append("sms_list_index", smsListIndex)
            }.body()
        }

    /** One page of the messages between a number of the account and a client. */
    suspend fun getMentionMessages(hash: String, jcNumber: String, clientNumber: String, page: Int): Result<OneOnOneMessageListDTO> =
        runCatching {
            form("get_mention_messages") {
                append("hash", hash)
                append("justcall_number", jcNumber)
                append("client_number", clientNumber)
                // page goes as decimal text, for example 3 as "3".
                append("page", page.toString())
            }.body()
        }

    /** One page of a number's conversations; a blank client number lists them all. */
    suspend fun getOneOnOneConversationList(
        hash: String,
        jcNumber: String,
        page: Int,
        clientNumber: String,
        filter: ConversationFilter?,
    ): Result<OneOnOneConversationListDTO> =
        runCatching {
            form("get_one_on_one_conversation_list") {
                append("hash", hash)
                append("justcall_number", jcNumber)
                append("page", page.toString())
                // clientNumber is always sent, even when blank.
                append("client_number", clientNumber)
                // A null filter, or a null type or tag list, adds no filter keys. Tags go indexed,
                // as filter_tags[0], filter_tags[1] and so on.
                filter?.type?.let { append("filter_type", it.value) }
                filter?.tags?.forEachIndexed { index, tag -> append("filter_tags[$index]", tag) }
            }.body()
        }

    suspend fun getGroupConversationList(page: Int, query: String, jcNumber: String): Result<GroupConversationListDTO> =
        runCatching {
            form("get_group_conversation_list") {
                append("page", page.toString())
                // query is sent even when empty, so the form always has all three keys.
                append("query", query)
                append("justcall_number", jcNumber)
            }.body()
        }

    /** One page of a group conversation's messages, newest first. */
    suspend fun getGroupMessages(page: Int, hash: String, conversationSid: String): Result<GroupConversationDTO> =
        runCatching {
            form("get_group_messages") {
                append("hash", hash)
                append("conversation_sid", conversationSid)
                // conversationSid and the hash identify the conversation; page goes as decimal
                // text.
                append("page", page.toString())
            }.body()
        }

    // Group messages, by the access token.

    suspend fun createGroup(
        token: String,
        message: String,
        jcNumber: String,
        memberNumbers: ArrayList<*>,
        contactNumbers: ArrayList<*>,
        groupName: String,
    ): Result<CreateGroupResponseDTO> =
        runCatching {
            // The reply is read as a raw JsonObject and not through a DTO; the object is built by
            // hand below.
            bearer("create-group", token) {
                append("message", message)
                append("justcall_number", jcNumber)
                // The lists are untyped, so each element is sent with toString. A null element
                // goes as the text "null", and an empty list sends no keys.
                memberNumbers.forEachIndexed { index, number -> append("member_numbers[$index]", number.toString()) }
                contactNumbers.forEachIndexed { index, number -> append("contact_numbers[$index]", number.toString()) }
                append("group_name", groupName)
            }.body<JsonObject>().let { reply ->
                // The answer's class is not serializable: its six fields are read by name.
                fun text(name: String) = reply[name]?.jsonPrimitive?.contentOrNull.orEmpty()
                // A missing key, a JSON null, or a value other than true/false gives false, and
                // text() gives an empty string in the same cases. A nested object or array makes
                // jsonPrimitive throw, which runCatching turns into a failure.
                fun flag(name: String) = reply[name]?.jsonPrimitive?.booleanOrNull ?: false
                // The arguments are positional and must follow the constructor's order: both
                // flags, then sid, name, error message and warning message.
                CreateGroupResponseDTO(
                    flag("isFetchSuccessful"), flag("isGroupAlreadyPresent"), text("groupConversationSid"),
                    text("groupName"), text("errorMessage"), text("warningMessage"),
                )
            }
        }

    suspend fun getGroupParticipants(token: String, offset: String, limit: String): Result<List<GroupParticipantDTO>> =
        runCatching {
            // offset and limit go as given. The reply must be a bare JSON array to parse into the
            // list.
            bearer("get-group-participants", token) {
                append("offset", offset)
                append("limit", limit)
            }.body()
        }

    suspend fun sendGroupMessage(token: String, message: String, poll: String, pollOptions: String): Result<BaseResp> =
        runCatching {
            // Wrapped in done. poll and poll_options are sent as given, even when empty.
            done(bearer("send-group-message", token) {
                append("message", message)
                append("poll", poll)
                append("poll_options", pollOptions)
            })
        }

    // Calls, by the access token.

    /** The parent call of a call, empty when it has none. */
    suspend fun getParentCall(callSid: String, bearerToken: String): Result<String> =
        runCatching { field(bearer("get-parent-call", bearerToken) { append("call_sid", callSid) }, "parent_call_sid") }

    suspend fun checkRestrictedRecordingCall(parentCallId: String, bearerToken: String): Result<Boolean> =
        runCatching {
            // True only when the key's text is exactly "true", so JSON true or the string "true"
            // passes. A value of 1, "1" or a missing key gives false.
            field(bearer("check-restricted-recording-call", bearerToken) { append("parent_call_id", parentCallId) }, "restricted") == "true"
        }

    suspend fun lookupNumber(username: String, password: String, bearerToken: String): Result<LookupDataDTO> =
        runCatching {
            // The credentials go as plain form fields alongside the bearer token.
            bearer("lookup-number", bearerToken) {
                append("username", username)
                append("password", password)
            }.body()
        }

    suspend fun dequeueParticipant(bearerToken: String, contactId: String, randomId: String): Result<BaseResp> =
        runCatching {
            // Wrapped in done, so only a "success" status yields a successful Result.
            done(bearer("dequeue-participant", bearerToken) {
                append("contact_id", contactId)
                append("random_id", randomId)
            })
        }

    suspend fun dropVoicemail(states: String, password: String, bearerToken: String): Result<AltDataSource> =
        runCatching {
            // The reply is parsed straight into AltDataSource without a status check.
            bearer("drop-voicemail", bearerToken) {
                append("states", states)
                append("password", password)
            }.body()
        }

    /** The call's status as the server streams it, such as "data: ringing". */
    suspend fun getCallStatus(randomId: String): Result<String> =
        runCatching { bearer("get-call-status", null) { append("random_id", randomId) }.bodyAsText() }

    /**
     * The same pattern applies to the next four calls: an empty form with just the bearer token,
     * parsed into the DTO without a status check.
     */
    suspend fun getLiveQueue(bearerToken: String): Result<LiveQueueDTO> =
        runCatching { bearer("get-live-queue", bearerToken) {}.body() }

    suspend fun getDispositionCodes(bearerToken: String): Result<CallDispositionGroupListDataDTO> =
        runCatching { bearer("get-disposition-codes", bearerToken) {}.body() }

    suspend fun getHubspotDispositions2(bearerToken: String): Result<HubspotDispositionListDataDTO> =
        runCatching { bearer("get-hubspot-dispositions", bearerToken) {}.body() }

    suspend fun getCallLogs(bearerToken: String): Result<RecordedVoicemailListDTO> =
        runCatching { bearer("get-call-logs", bearerToken) {}.body() }

    /**
     * name is sent even when empty.
     */
    suspend fun getTeamAgents(bearerToken: String, name: String): Result<TransferableEntityListDTO> =
        runCatching { bearer("get-team-agents", bearerToken) { append("name", name) }.body() }

    suspend fun updateUser(bearerToken: String, customerName: String, customerEmail: String, customerPhone: String, blind: Boolean): Result<BaseResp> =
        runCatching {
            // Wrapped in done. blind goes as "1" or "0".
            done(bearer("update-user", bearerToken) {
                append("customer_name", customerName)
                append("customer_email", customerEmail)
                append("customer_phone", customerPhone)
                append("blind", if (blind) "1" else "0")
            })
        }

    suspend fun uploadFile(
        bearerToken: String,
        source: String,
        recipient: String,
        message: String,
        kpi: Boolean,
        confirmationCallUrl: Boolean,
    ): Result<BaseResp> =
        runCatching {
            // Both flags go as "1" or "0". done makes a non-success status fail the Result.
            done(bearer("upload-file", bearerToken) {
                append("source", source)
                append("recipient", recipient)
                append("message", message)
                append("kpi", if (kpi) "1" else "0")
                append("confirmation_call_url", if (confirmationCallUrl) "1" else "0")
            })
        }

    suspend fun checkStatus(bearerToken: String, fromLanguage: String, text: String, conferenceId: Boolean): Result<ModifyHoldResultDTO> =
        runCatching {
            // conferenceId is a Boolean here and goes as "1" or "0".
            bearer("check-status", bearerToken) {
                append("from_language", fromLanguage)
                append("text", text)
                append("conference_id", if (conferenceId) "1" else "0")
            }.body()
        }

    suspend fun getAccessToken(bearerToken: String): Result<AccessTokenDataDTO> =
        runCatching { bearer("get-access-token", bearerToken) {}.body() }

    /**
     * No token is sent; the phone number alone identifies the request.
     */
    suspend fun getClientTime(phoneNumber: String): Result<ClientTimeDTO> =
        runCatching { bearer("get-client-time", null) { append("phone_number", phoneNumber) }.body() }

    suspend fun updateConfirmationRecording(
        bearerToken: String,
        phoneNumber: String,
        message: String,
        customerPhone: String,
        agentPhone: String,
        exitAgentNumber: String,
    ): Result<BaseResp> =
        runCatching {
            // All five values go as given; done rejects a non-success status.
            done(bearer("update-confirmation-recording", bearerToken) {
                append("phone_number", phoneNumber)
                append("message", message)
                append("customer_phone", customerPhone)
                append("agent_phone", agentPhone)
                append("exit_agent_number", exitAgentNumber)
            })
        }

    suspend fun registerDevice(
        bearerToken: String,
        name: String,
        contactId: String,
        email: String,
        phoneNumber: String,
        phoneNumberOrCallerId: String,
        allowVoicemail: String,
        language: String,
        time: String,
        platform: String,
        callWarnings: List<JcCallWarning>?,
    ): Result<BaseResp> =
        runCatching {
            // Every scalar field goes as the caller's text, and done checks the reply's status.
            done(bearer("register-device", bearerToken) {
                append("name", name)
                append("contact_id", contactId)
                append("email", email)
                append("phone_number", phoneNumber)
                append("phone_number_or_caller_id", phoneNumberOrCallerId)
                append("allow_voicemail", allowVoicemail)
                append("language", language)
                append("time", time)
                append("platform", platform)
                // A null or empty list sends no warning keys. Each warning sends its name and both
                // start times. end_time and duration are sent only when set, so a warning with
                // neither sends three keys under its index.
                callWarnings?.forEachIndexed { index, warning ->
                    append("call_warnings[$index][name]", warning.name)
                    // Start times go through toString, so a number goes as its decimal text.
                    append("call_warnings[$index][start_time]", warning.startTime.toString())
                    append("call_warnings[$index][ref_start_time]", warning.refStartTime.toString())
                    warning.endTime?.let { append("call_warnings[$index][end_time]", it.toString()) }
                    warning.duration?.let { append("call_warnings[$index][duration]", it.toString()) }
                }
            })
        }

    suspend fun initiateMergeCall(bearerToken: String, phone: String, email: String, transfer: String, agentPhone: Boolean): Result<ScheduleCallDTO> =
        runCatching {
            // agentPhone is a Boolean here and goes as "1" or "0".
            bearer("initiate-merge-call", bearerToken) {
                append("phone", phone)
                append("email", email)
                append("transfer", transfer)
                append("agent_phone", if (agentPhone) "1" else "0")
            }.body()
        }

    suspend fun saveCallNotes(
        bearerToken: String,
        callId: String,
        confidence: Float,
        savedNotes: Boolean,
        timeEntryType: String,
        summary: String,
        comment: String,
        additionalAddress: String,
    ): Result<BaseResp> =
        runCatching {
            done(bearer("save-call-notes", bearerToken) {
                append("call_id", callId)
                // Float.toString is used, so 0.5f goes as "0.5" and 1f goes as "1.0".
                append("confidence", confidence.toString())
                // true sends "1" and false sends "0".
                append("saved_notes", if (savedNotes) "1" else "0")
                append("time_entry_type", timeEntryType)
                append("summary", summary)
                append("comment", comment)
                append("additional_address", additionalAddress)
            })
        }

    suspend fun toggleRecording(bearerToken: String, address: String, unread: Boolean): Result<RecordToggleDTO> =
        runCatching {
            // unread goes as "1" or "0". The reply is parsed without a status check.
            bearer("toggle-recording", bearerToken) {
                append("address", address)
                append("unread", if (unread) "1" else "0")
            }.body()
        }

    suspend fun initiateTransfer(
        blind: Boolean,
        bearerToken: String,
        callId: String,
        agentName: String,
        agentPhone: String,
        waitTime: String,
        message: String,
        workSessionId: String,
        workNotes: String,
    ): Result<BaseResp> =
        runCatching {
            // All text fields are sent even when empty. done requires a "success" status.
            done(bearer("initiate-transfer", bearerToken) {
                append("blind", if (blind) "1" else "0")
                append("call_id", callId)
                append("agent_name", agentName)
                append("agent_phone", agentPhone)
                append("wait_time", waitTime)
                append("message", message)
                append("work_session_id", workSessionId)
                append("work_notes", workNotes)
            })
        }

    suspend fun scheduleCall(callerId: String, bearerToken: String, message: Boolean, headline: Boolean, callStartTime: Boolean): Result<BaseResp> =
        runCatching {
            // The three Boolean fields each go as "1" or "0".
            done(bearer("schedule-call", bearerToken) {
                append("caller_id", callerId)
                append("message", if (message) "1" else "0")
                append("headline", if (headline) "1" else "0")
                append("call_start_time", if (callStartTime) "1" else "0")
            })
        }

    // Live call details, by call id.

    suspend fun sendCallUpdate(callId: Long, update: CallUpdate, options: CallOptions): Result<BaseResp> =
        runCatching {
            // No token is sent. Each key/value pair becomes its own bracketed key, so an update
            // pair ("status", "done") goes as update[status]=done. Empty field sets add nothing.
            done(bearer("send-call-update", null) {
                // callId is a Long and goes as decimal text.
                append("call_id", callId.toString())
                update.fields.forEach { (key, value) -> append("update[$key]", value) }
                options.fields.forEach { (key, value) -> append("options[$key]", value) }
            })
        }

    suspend fun sendCallNote(callId: Long, note: String): Result<BaseResp> =
        runCatching {
            // No token is sent; the call id and note alone make up the form.
            done(bearer("send-call-note", null) {
                append("call_id", callId.toString())
                append("note", note)
            })
        }

    suspend fun sendCallRating(callId: Long, rating: Float): Result<BaseResp> =
        runCatching {
            done(bearer("send-call-rating", null) {
                append("call_id", callId.toString())
                // Float.toString is used, so 4f goes as "4.0".
                append("rating", rating.toString())
            })
        }

    suspend fun submitUpdate(id: String, token: String, value: String, enabled: Boolean): Result<BaseResp> =
        runCatching {
            // enabled goes as "1" or "0". done requires a "success" status.
            done(bearer("submit-update", token) {
                append("id", id)
                append("value", value)
                append("enabled", if (enabled) "1" else "0")
            })
        }

    /** The details of the call log entry [callSid]: its call, contact, number, time and what was noted. */
    suspend fun getCallLogDetails(bearerToken: String, callSid: String): Result<CallLogDetailsResponseDTO> =
        runCatching { bearer("get-call-log-details", bearerToken) { append("call_sid", callSid) }.body() }

    /** The details of the voicemail [callSid]: its caller, line, time, recording and transcription (app.remote.FetchForecast). */
    suspend fun getVoicemailLogDetails(bearerToken: String, callSid: String): Result<VoicemailLogDetailsResponseDTO> =
        runCatching { bearer("get-voicemail-log-details", bearerToken) { append("call_sid", callSid) }.body() }

    /** What the account's number [number] is: its name, IVR digit and message. */
    suspend fun lookupNumber(number: String): Result<JcNumberLookupDataDTO> =
        runCatching { bearer("lookup-jc-number", null) { append("number", number) }.body() }

    /** The client behind [id] as the call screen shows it: name, local time, recording. */
    suspend fun fetchClientDetails(token: String, id: String): Result<ClientDetailsDTO> =
        runCatching { bearer("get-client-details", token) { append("id", id) }.body() }

    suspend fun verifyCode(token: String, id: String, code: String): Result<IncomingCallDetailsDTO> =
        runCatching {
            // The code goes as given next to the id. The reply is parsed into the DTO without a
            // status check.
            bearer("verify-code", token) {
                append("id", id)
                append("code", code)
            }.body()
        }

    /**
     * The five by-id calls share one shape: only the id, no token, and done's status check. They
     * differ only in the endpoint name.
     */
    suspend fun fetchById(id: String): Result<BaseResp> = runCatching { done(bearer("fetch-by-id", null) { append("id", id) }) }

    suspend fun refreshById(id: String): Result<BaseResp> = runCatching { done(bearer("refresh-by-id", null) { append("id", id) }) }

    suspend fun deleteById(id: String): Result<BaseResp> = runCatching { done(bearer("delete-by-id", null) { append("id", id) }) }

    suspend fun confirmById(id: String): Result<BaseResp> = runCatching { done(bearer("confirm-by-id", null) { append("id", id) }) }

    suspend fun syncById(id: String): Result<BaseResp> = runCatching { done(bearer("sync-by-id", null) { append("id", id) }) }

    // Call log details, dispositions and AI insights.

    suspend fun getCallHsDisposition(callId: Long, userId: String): Result<SelectedHubspotCallDispositionResponseDTO> =
        runCatching {
            // No token is sent. callId goes as decimal text alongside userId.
            bearer("get-call-hs-disposition", null) {
                append("call_id", callId.toString())
                append("user_id", userId)
            }.body()
        }

    suspend fun updateHubspotCallDisposition(userId: String, callId: Long, value: String, notes: String): Result<UpdateHubspotDispositionResponse> =
        runCatching {
            // No token is sent. value and notes go as given, even when empty.
            bearer("update-hubspot-call-disposition", null) {
                append("user_id", userId)
                append("call_id", callId.toString())
                append("value", value)
                append("notes", notes)
            }.body()
        }

    /** Rates the call [recordId] (the details' rating, app.remote.SubmitAmount). */
    suspend fun updateCallRating(authorization: String, recordId: Long, callRating: Float): Result<UpdateCallRatingResponseDTO> =
        runCatching {
            // authorization is used as the bearer token exactly as passed. recordId is sent under
            // call_id.
            bearer("update-call-rating", authorization) {
                append("call_id", recordId.toString())
                append("rating", callRating.toString())
            }.body()
        }

    /** Sets the notes of the call [recordId] (app.remote.SubmitCode); the reply's first element is its status. */
    suspend fun updateNote(authorization: String, recordId: Long, note: String): Result<List<String>> =
        runCatching {
            // The reply must be a JSON array of strings, or parsing throws and the Result fails.
            bearer("update-call-notes", authorization) {
                append("call_id", recordId.toString())
                append("notes", note)
            }.body()
        }

    /** The playable address of the streamed recording [url] (app.remote.ResolveStreamUrl). */
    suspend fun getStreamingUrl(url: String): Result<StreamingUrlResponse> =
        runCatching { bearer("get-streaming-url", null) { append("url", url) }.body() }

    /** The call's AI insights; the user's hash, which the body leaves out, goes as the bearer token. */
    suspend fun getAiCallInsights(request: AICallInsightsRequestDTO): Result<AICallInsightsResponseDTO> =
        runCatching {
            // Posted directly rather than through json, because json adds no Authorization header.
            httpClient.post("$jcBaseUrl/sms-api-v1/api/v1/getAiCallInsights") {
                header(HttpHeaders.Authorization, "Bearer ${request.userHash}")
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body()
        }

    /** The transcription of the call [callSid]: its call info, participants and sentences with their timed words. */
    suspend fun getCallTranscription(bearerToken: String, callSid: String): Result<CallTranscriptionResponseDTO> =
        runCatching { bearer("get-call-transcription", bearerToken) { append("call_sid", callSid) }.body() }

    /**
     * An empty form with just the token, parsed without a status check.
     */
    suspend fun getAiBalance(token: String): Result<JcAIBalanceResponseDTO> =
        runCatching { bearer("get-ai-balance", token) {}.body() }

    // Saved replies.

    /** Saves a new reply; its form is CallbackDispatcher kind 2's (hash, Notetitle, Notebody, mms, data[files|mime|size][i]). */
    internal suspend fun saveReply(request: CreateSavedReplyRequestDTO): Result<CreateSavedReplyResponseDTO> =
        runCatching { form("create_saved_reply") { CallbackDispatcher(request, 2)(this) }.body() }

    /**
     * Goes through json, so no Authorization header is added and only the serialized request is
     * sent.
     */
    suspend fun deleteSavedReply(request: DeleteSavedReplyRequestDTO): Result<DeleteSavedReplyResponseDTO> =
        runCatching { json("deleteSavedReply", request).body() }

    /** Saves the reply of the request's id again; its form is CallbackDispatcher kind 3's (app.remote.CreateItem). */
    suspend fun editSavedReply(request: EditSavedReplyRequest): Result<EditSavedReplyResponseDTO> =
        runCatching { form("edit_saved_reply") { CallbackDispatcher(request, 3)(this) }.body() }
}
