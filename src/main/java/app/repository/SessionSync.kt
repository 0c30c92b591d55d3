/*
 * Keeps the device's local session data in line with the server and clears it on sign-out. Each
 * network method reads the current access token from the first value of
 * `userPreferences.accessTokenFlow`. Permission and account-config requests go through
 * `remoteApi`, and device updates go through `fallbackRemoteApi`. A failed or empty response
 * returns early and leaves stored values unchanged. `applyRemoteConfig` either copies the server's
 * account settings into local stores or calls back that the session is no longer valid.
 */
package app.repository

import android.os.Build
import actions.CallLogAction as SessionRepository3
import app.flow.AppPreferences
import app.flow.PermissionFlows
import app.flow.PermissionsDataStore
import app.flow.SessionIdStore
import app.flow.UserPreferences
import app.flow.UserSettings
import app.flow.clearLastError
import app.flow.clearRecentEmails
import app.flow.setBooleanPreferences
import app.flow.setMostRecentEmail
import app.inbox.FeatureFlags
import app.inbox.UpdateDeviceResponse
import appinfo.AppInfo
import app.media.DeviceInfo
import app.network.api.ApiClient
import app.session3.SessionStateAction
import com.onesignal.A1_2
import com.onesignal.b
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SessionSync(
    private val appInfo: AppInfo,
    val appPreferences: SessionIdStore,
    val userPreferences: UserSettings,
    private val rolesAndPermissionsPreferences: PermissionFlows,
    @JvmField val sessionStore: SessionRepository3,
    val remoteApi: ApiClient,
    private val fallbackRemoteApi: ApiClient
) {
    /** The user settings under the name the session view model reads them by. */
    val settings: UserSettings get() = userPreferences

    /**
     * Forgets the signed-in user (log out): clears the user settings and the permissions, two separate
     * stores, then every table of the local database off the main thread (ClearDatabaseLambda).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun refreshSession() {
        UserPreferences.getDataStore4(userPreferences.context).clearLastError()
        PermissionsDataStore.getDataStore2(rolesAndPermissionsPreferences.appContext).clearRecentEmails()
        // `withContext` suspends until the database clearing finishes, so `refreshSession` returns
        // only after all three stores have been cleared.
        withContext(Dispatchers.IO, ClearDatabaseLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    // ==================== CHECK PERMISSIONS ====================

    suspend fun syncPermissions() {
        // Each `first()` suspends until its flow emits a value, so this request waits for a stored
        // token and player id.
        val response = remoteApi.getRolesPermissions(userPreferences.accessTokenFlow.first(), userPreferences.userPlayerId.first())
        // A failed request returns silently, so the previously stored permission flags stay in
        // effect.
        if (response.isFailure) return
        val data = response.getOrNull() ?: return
        // The account counts as unrestricted only when `flags.type` is exactly 1, so missing flags
        // give false.
        val unrestricted = data.flags?.type == 1
        val restricted = data.restricted ?: false
        // A present permission list without entries still counts as an empty list
        val permissions = data.permissionList?.let { list -> list.permissions.orEmpty().filterNotNull() }

        // Nothing is written when the account is restricted or the permission list is absent, so
        // old flags remain. For example, `restricted = true` with a full list still writes
        // nothing.
        if (!restricted && permissions != null) {
            // Each flag is an exact, case-sensitive match on the permission string. Duplicates in
            // the list do not change the result.
            val callLogsViewCallLogs = permissions.contains("CALL_LOGS_VIEW_CALL_LOGS")
            val callLogsListenToCallRecordings = permissions.contains("CALL_LOGS_LISTEN_TO_CALL_RECORDINGS")
            val callLogsArchiveCalls = permissions.contains("CALL_LOGS_ARCHIVE_CALLS")
            val smsInboxView = permissions.contains("SMS_INBOX_VIEW")
            val smsInboxSend = permissions.contains("SMS_INBOX_SEND")
            val smsInboxDelete = permissions.contains("SMS_INBOX_DELETE")
            val contactsCreate = permissions.contains("CONTACTS_CREATE")
            val contactsEditDelete = permissions.contains("CONTACTS_EDIT_DELETE")
            val smsSavedRepliesCreateRepliesPermission = permissions.contains("SMS_SAVED_REPLIES_CREATE_REPLIES")
            val smsSavedRepliesEditOwnRepliesPermission = permissions.contains("SMS_SAVED_REPLIES_EDIT_OWN_REPLIES")
            val smsSavedRepliesEditRepliesPermission = permissions.contains("SMS_SAVED_REPLIES_EDIT_REPLIES")
            val smsSavedRepliesDeleteOwnRepliesPermission = permissions.contains("SMS_SAVED_REPLIES_DELETE_OWN_REPLIES")
            val smsSavedRepliesDeleteRepliesPermission = permissions.contains("SMS_SAVED_REPLIES_DELETE_REPLIES")
            val smsSavedRepliesViewOwnRepliesPermission = permissions.contains("SMS_SAVED_REPLIES_VIEW_OWN_REPLIES")
            val smsSavedRepliesViewRepliesPermission = permissions.contains("SMS_SAVED_REPLIES_VIEW_REPLIES")

            // The arguments are positional, so they must follow `setBooleanPreferences`'s
            // parameter order. Note that the contacts pair is passed before the SMS inbox trio,
            // unlike the order in which they are computed above.
            PermissionsDataStore.getDataStore2(rolesAndPermissionsPreferences.appContext).setBooleanPreferences(
                unrestricted,
                callLogsViewCallLogs,
                callLogsListenToCallRecordings,
                callLogsArchiveCalls,
                contactsCreate,
                contactsEditDelete,
                smsInboxView,
                smsInboxSend,
                smsInboxDelete,
                smsSavedRepliesCreateRepliesPermission,
                smsSavedRepliesEditOwnRepliesPermission,
                smsSavedRepliesEditRepliesPermission,
                smsSavedRepliesDeleteOwnRepliesPermission,
                smsSavedRepliesDeleteRepliesPermission,
                smsSavedRepliesViewOwnRepliesPermission,
                smsSavedRepliesViewRepliesPermission
            )
        }
    }

    suspend fun registerDevice() {
        val accessToken = userPreferences.accessTokenFlow.first()
        // A null result from `A1_2.n()` or a null `b` gives an empty player id rather than
        // failing.
        val playerId = (A1_2.n()?.b as String?).orEmpty()
        // The returned result is not used, so callers learn nothing about whether the update
        // succeeded.
        fallbackRemoteApi.updateDevice(
            accessToken,
            playerId,
            appVersion = "10.0.2",
            osVersion = Build.VERSION.SDK_INT.toString(),
            deviceModel = DeviceInfo.getDeviceName()
        )
    }

    /**
     * Returns true when the stored flag's first value is false, so the flag is read as "enabled".
     */
    suspend fun isDisabled(): Boolean = !appPreferences.sessionStore2.first()

    @JvmName("checkLoginStatus")
    suspend fun checkLoginStatus(): Result<UpdateDeviceResponse> {
        val accessToken = userPreferences.accessTokenFlow.first()
        val playerId = (A1_2.n()?.b as String?).orEmpty()
        // This is the same device update as `registerDevice`, but without the version and model
        // fields and with `true` as the third argument.
        val response = fallbackRemoteApi.updateDevice(accessToken, playerId, true)
        // A failed `Result` passes through unchanged. On success, the flag is true only for a
        // status of exactly "success", so "ok" maps to false. A null message becomes an empty
        // string.
        return response.map { UpdateDeviceResponse(it.status == "success", it.message.orEmpty()) }
    }

    suspend fun applyRemoteConfig(onInvalidSession: SessionStateAction) {
        val token = userPreferences.accessTokenFlow.first()
        val response = remoteApi.getFeatureFlags(token)
        // Network failures and null bodies return without calling `onInvalidSession`, so only a
        // definite server answer can end the session.
        if (response.isFailure) return

        val flags = response.getOrNull() ?: return

        // Missing fields default to empty strings or false. The exceptions are `key`, `calling`
        // and `messaging` ("0"), `zone` ("America/New_York"), `country` ("us") and the copilot
        // nudge (true).
        val data = FeatureFlags(
            ip = flags.publicIp.orEmpty(),
            name = flags.data?.fullName.orEmpty(),
            email = flags.data?.email.orEmpty(),
            extension = flags.data?.extensionNumber.orEmpty(),
            password = flags.data?.passwordHash.orEmpty(),
            active = flags.isAccountActive ?: false,
            manager = flags.data?.isManager ?: false,
            key = flags.data?.basePlan ?: "0",
            userId = flags.data?.userId.orEmpty(),
            companyId = flags.data?.companyId.orEmpty(),
            zone = flags.data?.userTimezone ?: "America/New_York",
            postcall = flags.data?.isPostCallScreenDisabled ?: false,
            encrypted = flags.data?.isSecuredLineEnabled ?: false,
            country = flags.data?.defaultCountry ?: "us",
            calling = flags.data?.defaultCallingNumber ?: "0",
            messaging = flags.data?.defaultMessagingNumber ?: "0",
            groupMessaging = flags.data?.isGroupTextingEnabled ?: false,
            collaboration = flags.data?.isInternalTeamCollabEnabled ?: false,
            disposition = flags.data?.isHubspotCallOutcomesEnabled ?: false,
            callOutcome = flags.data?.isCallDispositionMandatory ?: false,
            unavailability = flags.data?.isUnavailabilityReasonsEnabled ?: false,
            plusInDialer = flags.data?.isRemovePlusInDialerEnabled ?: false,
            admin = flags.data?.isAdmin ?: false,
            isCopilotRealTimeNudgeEnabled = flags.data?.isSMSCopilotRealTimeNudgeEnabled ?: true
        )

        // The session is treated as invalid when the stored password differs from the server's
        // hash or the account is inactive. Because a missing `isAccountActive` becomes false, a
        // response without it always triggers the callback. Returning here means nothing from the
        // rejected response is saved.
        if (userPreferences.passwordFlow.first() != data.password || !data.active) {
            onInvalidSession.invoke()
            return
        }

        // Every field of `data` is copied into user settings, and this happens only for a valid
        // session.
        userPreferences.updateUserSettings(
            userId = data.userId,
            companyId = data.companyId,
            isManager = data.manager,
            publicIp = data.ip,
            name = data.name,
            email = data.email,
            extensionNumber = data.extension,
            baseKey = data.key,
            zone = data.zone,
            isPostCallScreenEnabled = data.postcall,
            isSecuredLineEnabled = data.encrypted,
            defaultCountry = data.country,
            defaultCallingNumber = data.calling,
            defaultMessagingNumber = data.messaging,
            groupTextingEnabled = data.groupMessaging,
            collaborationEnabled = data.collaboration,
            hubspotCallOutcomesEnabled = data.disposition,
            callDispositionEnabled = data.callOutcome,
            unavailabilityReasonsEnabled = data.unavailability,
            plusRemoveReasonsEnabled = data.plusInDialer,
            isAdmin = data.admin,
            isSMSCopilotRealTimeNudgeEnabled = data.isCopilotRealTimeNudgeEnabled
        )

        // The email goes to a separate store after the user settings, so a failure in
        // `updateUserSettings` leaves it unchanged.
        AppPreferences.getDataStore3(appPreferences.context).setMostRecentEmail(data.email)
    }
}
