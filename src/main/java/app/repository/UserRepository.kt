/*
 * Wraps the call API for the app's screens and call service. Nearly every method first reads the
 * bearer token from the settings store, then makes one API request with the caller's arguments,
 * and turns the returned Result's transfer object into an app model. That mapping usually turns a
 * "success" string into a boolean and null fields into empty strings or empty lists. Most methods
 * keep an API failure inside the returned Result, but a few turn it into a plain default value and
 * several return nothing. The class holds no mutable state of its own, and its only write is the
 * queue size that fetchCategories stores in user settings.
 */
package app.repository

import android.content.Context
import android.os.Build
import network.dto2.JcCallWarningRequestDTO
import app.flow.PermissionFlows
import app.flow.UserSettings
import app.inbox.AccessTokenData
import app.inbox.CallDisposition
import app.inbox.CallDispositionGroup
import app.inbox.CallDispositionGroupListData
import app.inbox.CallerInQueueData
import app.inbox.CallersInQueueStatus
import app.inbox.JcCallWarning as CallWarning
import app.inbox.ClientTime
import app.inbox.HubspotDisposition
import app.inbox.HubspotDispositionListData
import app.inbox.LookupContent
import app.inbox.LookupData
import app.inbox.ModifyHoldResult
import app.inbox.QueueParticipant
import app.inbox.RecordToggle
import app.inbox.RecordedVoicemail
import app.inbox.RecordedVoicemailListData
import app.inbox.ScheduleCall
import app.inbox.TransferableEntity
import app.inbox.TransferableListData
import app.inbox.ModeFlag
import app.media.DeviceInfo
import app.network.api.CallApi
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import network.dto2.ClientTimeDTO
import javax.inject.Inject

/**
 * Built by Hilt. The settings and permission stores are shared with the rest of the app, so
 * anything written through userPreferences is seen elsewhere.
 */
class UserRepository @Inject constructor(
    @ApplicationContext context: Context,
    val userPreferences: UserSettings,
    private val rolesAndPermissionsPreferences: PermissionFlows,
    private val apiService: CallApi
) {

    // A new combined flow is built on every access
    val rolesAndPermissions
        get() = combine(
            rolesAndPermissionsPreferences.preferences,
            rolesAndPermissionsPreferences.dispatcher
        ) { roles, permissions -> roles to permissions }

    /**
     * Makes two requests in sequence: getParentCall with the given string, then
     * checkRestrictedRecordingCall with the id it returns. A failure at either step gives false;
     * for example, a failed first request yields "" and returns false without making the second
     * request.
     */
    suspend fun hasPermission(permission: String): Boolean {
        // first() suspends until the token flow emits and then takes only that one value, so a
        // later token change does not affect a call already in progress.
        val authToken = userPreferences.accessTokenKey.first()
        
        // Get the parent call ID
        val parentCallResult = apiService.getParentCall(permission, authToken)
        
        // Fall back to an empty ID when the request failed
        val parentCallId = parentCallResult.getOrDefault("")
        
        // isBlank also rejects ids made only of whitespace, so the second request only goes out
        // with a non-empty id.
        if (parentCallId.isBlank()) return false
        
        // Check if the recording is restricted
        val checkResult = apiService.checkRestrictedRecordingCall(parentCallId, authToken)
        
        // Return boolean result, defaulting to false on failure
        return checkResult.getOrDefault(false)
    }

    /**
     * Sends username and password as the two lookup arguments alongside the token. success becomes
     * true only for the exact string "success", and a null message becomes "".
     */
    @JvmName("login")
    suspend fun login(username: String, password: String): Result<LookupData> {
        val authToken = userPreferences.accessTokenKey.first()
        
        val lookupResult = apiService.lookupNumber(username, password, authToken)
        
        return lookupResult.map { lookup ->
            val lookupContent = lookup.content
            
            // Map LookupDataDto to UI model LookupData
            LookupData(
                message = lookup.message ?: "",
                success = lookup.success == "success",
                content = lookupContent?.let {
                    // A null content in the reply stays null; when content is present,
                    // custom_timezone is true only when the reply carries a literal true, so null
                    // and false both give false.
                    LookupContent(
                        email = it.email ?: "",
                        hs_object_id = it.hsObjectId ?: "",
                        custom_timezone = it.customTimezone == true,
                        greeting = it.greeting ?: ""
                    )
                }
            )
        }
    }

    /**
     * Passes emails as contactId and password as randomId and returns the API Result unchanged.
     */
    @JvmName("updateProfile")
    suspend fun updateProfile(emails: String, password: String): Result<Any?> {
        val authToken = userPreferences.accessTokenKey.first()
        return apiService.dequeueParticipant(
            bearerToken = authToken,
            contactId = emails,
            randomId = password
        )
    }

    /**
     * Sends both strings to dropVoicemail and reduces the reply to whether its success field
     * equals "success"; a request failure stays a failure.
     */
    @JvmName("isSuccessful")
    suspend fun isSuccessful(states: String, password: String): Result<Boolean> {
        val authToken = userPreferences.accessTokenKey.first()
        
        val dropVoicemailResult = apiService.dropVoicemail(states, password, authToken)
        
        return dropVoicemailResult.map { status ->
            // Return boolean based on success status
            status.success == "success"
        }
    }

    /**
     * Needs no token. The prefix is removed before lowercasing, so the match is case-sensitive:
     * "data: OK " becomes "ok", but "DATA: OK" becomes "data: ok".
     */
    @JvmName("getDataUrl")
    suspend fun getDataUrl(randomId: String): Result<String> {
        val statusResult = apiService.getCallStatus(randomId)
        
        return statusResult
            .map { responseText ->
                // Strip the "data: " prefix, lowercase and trim the response text
                val cleanedText = responseText.removePrefix("data: ").lowercase().trim()
                cleanedText
            }
    }

    /**
     * Maps the live queue reply and records its size in user settings before returning. Null
     * entries in the caller and participant lists are dropped, and missing ids, names or addresses
     * become "". A null data list gives a queue size of 0 and an empty caller list, whatever
     * queueSize the reply holds.
     */
    @JvmName("fetchCategories")
    suspend fun fetchCategories(): Result<CallersInQueueStatus> {
        val authToken = userPreferences.accessTokenKey.first()
        
        // Get live queue data
        val queueResult = apiService.getLiveQueue(bearerToken = authToken)
            .map { response ->
                // Map LiveQueueResponse to CallersInQueueStatus
                val batcherData = response.data
                // The queue size only counts when the response carries data
                val queueSize = if (batcherData != null) response.queueSize ?: 0 else 0
                
                // Map the batcher data to CallerInQueueData list
                val callersList = batcherData?.filterNotNull()?.map { item ->
                    CallerInQueueData(
                        id = item.id ?: "",
                        duration = formatValue(item.duration),
                        max_duration = formatValue(item.maxDuration),
                        custom_timezone = item.customTimezone ?: "",
                        participants = item.participants?.filterNotNull()?.map { participant ->
                            QueueParticipant(
                                contact_id = participant.contactId ?: "",
                                computed_name = participant.computedName ?: "",
                                address = participant.address ?: ""
                            )
                        } ?: emptyList()
                    )
                } ?: emptyList()
                
                // Create the status object
                CallersInQueueStatus(
                    queue_size = queueSize,
                    data = callersList
                )
            }
        
        // Update user settings with queue size, null when the request failed
        userPreferences.updateUserSettings(
            trueQueueSize = queueResult.getOrNull()?.queue_size
        )
        
        // The settings write above runs on success and on failure alike. On failure it receives
        // null, and the original failure is still returned here.
        return queueResult
    }

    /**
     * The reply's status field is used as a count. A count above 0 means success with no message.
     * A count of exactly 0 with the exact message "Disposition Code Inactive" gives "No
     * dispositions found". Anything else, including a null or negative status, gives "Something
     * went wrong". Each group's category becomes its name, and each code's desc and code become
     * hs_id and id.
     */
    @JvmName("getDispositions")
    suspend fun getDispositions(): Result<CallDispositionGroupListData> {
        val authToken = userPreferences.accessTokenKey.first()
        
        val dispositionsResult = apiService.getDispositionCodes(authToken)
        
        return dispositionsResult.map { dispositions ->
            val count = dispositions.status
            CallDispositionGroupListData(
                message = if (count != null && count > 0) {
                    null
                } else if (count == 0 && dispositions.message == "Disposition Code Inactive") {
                    "No dispositions found"
                } else {
                    "Something went wrong"
                },
                data = dispositions.data?.filterNotNull()?.map { dispositionGroup ->
                    CallDispositionGroup(
                        name = dispositionGroup.category ?: "",
                        data = dispositionGroup.data?.filterNotNull()?.map { disposition ->
                            CallDisposition(
                                hs_id = disposition.desc ?: "",
                                id = disposition.code ?: ""
                            )
                        } ?: emptyList()
                    )
                } ?: emptyList(),
                success = count != null && count > 0
            )
        }
    }

    /**
     * The message is null on success; otherwise it is taken from the reply's queues field. Each
     * contact's name is stored as email, and null contacts are skipped.
     */
    @JvmName("getDispositionList")
    suspend fun getDispositionList(): Result<HubspotDispositionListData> {
        val authToken = userPreferences.accessTokenKey.first()
        
        val dispositionsResult = apiService.getHubspotDispositions2(authToken)
        
        return dispositionsResult.map { dispositions ->
            HubspotDispositionListData(
                message = if (dispositions.success == "success") null else dispositions.queues,
                data = dispositions.contacts?.filterNotNull()?.map { dispositionGroup ->
                    HubspotDisposition(
                        email = dispositionGroup.name ?: "",
                        id = dispositionGroup.id ?: ""
                    )
                } ?: emptyList(),
                success = dispositions.success == "success"
            )
        }
    }

    /**
     * Maps call logs into RecordedVoicemail items: callSid to vm_sid, initiatedBy to vm_type,
     * originalCallSid to caller_id. data stays null when the reply has none, instead of becoming
     * an empty list. success needs status other than 0 and a null message, so a null status with
     * no message counts as success.
     */
    @JvmName("getSkills")
    suspend fun getSkills(): Result<RecordedVoicemailListData> {
        val authToken = userPreferences.accessTokenKey.first()
        
        val callLogsResult = apiService.getCallLogs(authToken)
        
        return callLogsResult.map { callLogs ->
            RecordedVoicemailListData(
                message = callLogs.message ?: "",
                data = callLogs.data?.filterNotNull()?.map { voicemail ->
                    RecordedVoicemail(
                        vm_sid = voicemail.callSid ?: "",
                        vm_type = voicemail.initiatedBy ?: "",
                        caller_id = voicemail.originalCallSid ?: ""
                    )
                }?.toMutableList(),
                success = callLogs.status != 0 && callLogs.message == null
            )
        }
    }

    /**
     * success depends only on whether the reply's time list is present. The message comes from
     * status alone and is set even on success: 0 gives "No matches found in team", and any other
     * value, including null, gives "Something went wrong".
     */
    @JvmName("getTeamAgents")
    suspend fun getTeamAgents(name: String): Result<TransferableListData> {
        val authToken = userPreferences.accessTokenKey.first()
        
        val teamAgentsResult = apiService.getTeamAgents(authToken, name)
        
        return teamAgentsResult.map { teamAgents ->
            // Determine success status
            val successStatus = teamAgents.time != null
            
            // Set appropriate message
            val message = when (teamAgents.status) {
                // Only status 0 gets the "no matches" wording; every other value falls through to
                // the generic text.
                0 -> "No matches found in team"
                else -> "Something went wrong"
            }
            
            // Map agents to transferable entities
            val agents = teamAgents.time?.filterNotNull()?.map { agent ->
                TransferableEntity(
                    id = agent.id ?: "",
                    name = agent.address ?: "",
                    number = agent.email ?: "",
                    type = agent.status.let { status ->
                        if (status == "Number") "Other" else status
                    } ?: "",
                    availability = when (agent.customTimezone) {
                        "Available" -> ModeFlag.ONLINE
                        "Unavailable" -> ModeFlag.OFFLINE
                        else -> ModeFlag.UNKNOWN
                    }
                )
            }?.toList()
            
            // Return the TransferableListData object
            TransferableListData(
                message = message,
                data = agents,
                success = successStatus
            )
        }
    }

    /**
     * Passes the fields through with checkedBox sent as blind, and returns the API Result
     * unmapped.
     */
    @JvmName("updateUser")
    suspend fun updateUser(customerName: String, customerEmail: String, customerPhone: String, checkedBox: Boolean): Result<Any?> {
        val authToken = userPreferences.accessTokenKey.first()
        
        return apiService.updateUser(
            bearerToken = authToken,
            customerName = customerName,
            customerEmail = customerEmail,
            customerPhone = customerPhone,
            blind = checkedBox
        )
    }

    /**
     * Renames the arguments for the API: translate to source, waitType to recipient, formatted to
     * message, long_ to kpi, holdMusic to confirmationCallUrl.
     */
    @JvmName("uploadFile")
    suspend fun uploadFile(translate: String, waitType: String, formatted: String, long_: Boolean, holdMusic: Boolean): Result<Any?> {
        val authToken = userPreferences.accessTokenKey.first()
        
        return apiService.uploadFile(
            bearerToken = authToken,
            source = translate,
            recipient = waitType,
            message = formatted,
            kpi = long_,
            confirmationCallUrl = holdMusic
        )
    }

    /**
     * Wraps only whether the reply's success field equals "success"; the rest of the reply is
     * dropped.
     */
    @JvmName("checkStatus")
    suspend fun checkStatus(language: String, text: String, conferenceId: Boolean): Result<ModifyHoldResult> {
        val authToken = userPreferences.accessTokenKey.first()
        
        return apiService.checkStatus(
            bearerToken = authToken,
            fromLanguage = language,
            text = text,
            conferenceId = conferenceId
        ).map { response ->
            ModifyHoldResult(response.success == "success")
        }
    }

    /**
     * A null token or identity in the reply becomes "", so callers always get non-null strings on
     * success.
     */
    suspend fun getAccessToken(): Result<AccessTokenData> {
        val authToken = userPreferences.accessTokenKey.first()
        
        return apiService.getAccessToken(authToken).map { tokenData ->
            AccessTokenData(tokenData.token ?: "", tokenData.identity ?: "")
        }
    }

    /**
     * Needs no token and never fails: a request failure falls back to a default ClientTimeDTO. A
     * zone such as "EST" gives "Its EST there", while a null or blank zone gives "".
     */
    suspend fun getUserInfo(phoneNumber: String): ClientTime {
        val clientTimeResult = apiService.getClientTime(phoneNumber)
            .getOrDefault(ClientTimeDTO()) // Get result or default empty DTO
        
        // Check if the custom timezone is valid
        val customTimezone = clientTimeResult.custom_timezone ?: ""
        
        return ClientTime(if (customTimezone.isNotBlank()) "Its ${customTimezone} there" else "")
    }

    /**
     * Passes every argument straight through to updateConfirmationRecording and returns its
     * Result.
     */
    @JvmName("updateAgentSettings")
    suspend fun updateAgentSettings(phoneNumber: String, message: String, customerPhone: String, agentPhone: String, exitAgentNumber: String): Result<Any?> {
        val authToken = userPreferences.accessTokenKey.first()
        
        return apiService.updateConfirmationRecording(
            bearerToken = authToken,
            phoneNumber = phoneNumber,
            message = message,
            customerPhone = customerPhone,
            agentPhone = agentPhone,
            exitAgentNumber = exitAgentNumber
        )
    }

    /**
     * Returns nothing, so the request's outcome is not reported to the caller. The platform string
     * is the device name followed directly by "Android" and the OS release. Each warning request
     * is copied field by field into a CallWarning, and a null list stays null.
     */
    suspend fun registerDevice(andHoldFrom: String, andHoldTo: String, checked: String, set: String, exitAgentNumber: String, override: String, warmTransferOption: String, rolesToInclude: String, warnings: ArrayList<JcCallWarningRequestDTO>?) {
        val authToken = userPreferences.accessTokenKey.first()
        
        apiService.registerDevice(
            bearerToken = authToken,
            name = andHoldFrom,
            contactId = andHoldTo,
            email = checked,
            phoneNumber = set,
            phoneNumberOrCallerId = exitAgentNumber,
            allowVoicemail = override,
            language = warmTransferOption,
            time = rolesToInclude,
            platform = "${DeviceInfo.deviceName()} Android${Build.VERSION.RELEASE}",
            callWarnings = warnings?.map { warning ->
                CallWarning(
                    call_warning_id = warning.callWarningId,
                    title = warning.title,
                    message = warning.message,
                    active = warning.active,
                    override_enabled = warning.overrideEnabled
                )
            }
        )
    }

    /**
     * Calls initiateMergeCall with disabled passed as agentPhone, and reduces the reply to whether
     * success equals "success".
     */
    suspend fun checkAvailability(phoneNumber: String, hubspotId: String, direct: String, disabled: Boolean): Result<ScheduleCall> {
        val authToken = userPreferences.accessTokenKey.first()
        
        return apiService.initiateMergeCall(
            bearerToken = authToken,
            phone = phoneNumber,
            email = hubspotId,
            transfer = direct,
            agentPhone = disabled
        ).map { response ->
            ScheduleCall(response.success == "success")
        }
    }

    /**
     * Sends the notes through saveCallNotes with the arguments renamed (pin as confidence,
     * sendVoicemails as savedNotes) and discards the result.
     */
    suspend fun sendMessage(sendVoicemails: Boolean, pin: Float, requestedCallName: String, conferenceId: String, finalDisposition: String, queueOrEntityID: String, notes: String) {
        val authToken = userPreferences.accessTokenKey.first()
        
        apiService.saveCallNotes(
            bearerToken = authToken,
            callId = requestedCallName,
            confidence = pin,
            savedNotes = sendVoicemails,
            timeEntryType = conferenceId,
            summary = finalDisposition,
            comment = notes,
            additionalAddress = queueOrEntityID
        )
    }

    /**
     * Maps the toggle reply to two flags: success equals "success", and recording is enabled only
     * when isRecordingEnabled is exactly 1.
     */
    suspend fun setAvailability(address: String, unread: Boolean): Result<RecordToggle> {
        val authToken = userPreferences.accessTokenKey.first()
        
        val toggleRecordingResult = apiService.toggleRecording(authToken, address, unread)
        
        return toggleRecordingResult.map { toggle ->
            RecordToggle(toggle.success == "success", toggle.isRecordingEnabled == 1)
        }
    }

    /**
     * Uses the same initiateTransfer request as transferCall but fills in every field, and
     * discards the result.
     */
    suspend fun updateAgentStatus(checkedBox: Boolean, reason: String, disposition: String, hsObjectId: String, subject: String, endAfterConference: String, posture: String, applicableWarningIds: String) {
        val authToken = userPreferences.accessTokenKey.first()
        
        apiService.initiateTransfer(
            blind = checkedBox,
            bearerToken = authToken,
            callId = reason,
            agentName = disposition,
            agentPhone = hsObjectId,
            waitTime = subject,
            message = endAfterConference,
            workSessionId = posture,
            workNotes = applicableWarningIds
        )
    }

    /**
     * Calls scheduleCall with the three booleans sent as message, headline and callStartTime; the
     * outcome is not returned.
     */
    suspend fun saveSettings(requestedCallName: String, sendVoicemails: Boolean, pin: Boolean, unread: Boolean) {
        val authToken = userPreferences.accessTokenKey.first()
        
        apiService.scheduleCall(
            callerId = requestedCallName,
            bearerToken = authToken,
            message = sendVoicemails,
            headline = pin,
            callStartTime = unread
        )
    }

    // The live call's requests (CallService).

    /** Tells the server what became of call [callSid]; [reenable] asks it to take calls again. */
    suspend fun sendCallEvent(callSid: String, callStatus: String, reenable: Boolean): Result<Any?> {
        val authToken = userPreferences.accessTokenKey.first()
        // Here the call sid comes before the token in the argument list.
        return apiService.submitUpdate(callSid, authToken, callStatus, reenable)
    }

    /**
     * Hands the live call with [toNumber] on the account's [fromNumber] on to [targetNumber]: the
     * transfer request the call screen's transfer makes (initiate-transfer), blind for an incoming
     * call. A refusal fails with the server's message (FailedResponse).
     */
    suspend fun transferCall(toNumber: String, targetNumber: String, fromNumber: String, isIncoming: Boolean): Result<Any?> {
        val authToken = userPreferences.accessTokenKey.first()
        // targetNumber is sent as callId and toNumber as agentName, while the four work fields are
        // sent empty.
        return apiService.initiateTransfer(
            blind = isIncoming, bearerToken = authToken, callId = targetNumber, agentName = toNumber, agentPhone = fromNumber,
            waitTime = "", message = "", workSessionId = "", workNotes = "",
        )
    }

    /** Whether [number] is on the account's blacklist; false when the server cannot tell. */
    suspend fun isNumberBlocked(number: String): Boolean {
        // Uses the user hash from settings instead of the bearer token.
        val hash = userPreferences.userHashKey.first()
        // Only the exact string "1" counts as blocked; a failed request, a null reply or any other
        // value gives false.
        return apiService.getDndStatus(hash, number).getOrNull()?.isAddedToBlacklist == "1"
    }

    /**
     * Whether [clientNumber] may be called from the account's number [jcNumber], and who it is when
     * the account knows the number.
     */
    suspend fun checkOutgoingCall(clientNumber: String, jcNumber: String): Result<OutgoingCallCheck> {
        // A lookup that answers with a non-success status returns a successful Result holding "not
        // allowed", so only transport failures come back as failures.
        val authToken = userPreferences.accessTokenKey.first()
        // A failed lookup returns its error right away, and the name lookup below is skipped.
        val lookup = apiService.lookupNumber(clientNumber, jcNumber, authToken).getOrElse { return Result.failure(it) }
        if (lookup.status != "success") return Result.success(OutgoingCallCheck(false, null))
        // A failure here only loses the name; the call stays allowed.
        val name = apiService.verifyCode(authToken, clientNumber, jcNumber).getOrNull()?.clientName.orEmpty()
        // A blank or missing name gives no contact; for example, "Ann" gives OutgoingContact(null,
        // "Ann", true).
        return Result.success(OutgoingCallCheck(true, if (name.isBlank()) null else OutgoingContact(null, name, true)))
    }

    /** The voice SDK's token and the identity it is issued to (the reply's balance field). */
    suspend fun getVoiceToken(): Result<VoiceToken> =
        getAccessToken().map { VoiceToken(identity = it.balance, accessToken = it.accessToken) }
}
