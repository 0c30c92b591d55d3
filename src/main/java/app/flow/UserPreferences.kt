package app.flow

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.onesignal.A1_2
import com.onesignal.b
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path.Companion.toPath
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * DataStore instance for user-specific preferences
 * Stores user account data and settings
 */
private val Context.dataStore: DataStore<Preferences> by AtomicPreferencesStore("justcall_user_preferences")

/**
 * One store a process at preferencesDataStore's file, written as okio's storage writes: each new file replaces the old
 * with a rename, so that a read DataStore makes without the write lock during a write (the hash of the call details'
 * loads) finds the old file or the new one. preferencesDataStore's storage deletes the old file first (Files.move with
 * REPLACE_EXISTING), and a read in between got no settings: an empty hash, which the backend refuses.
 */
private class AtomicPreferencesStore(private val name: String) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    private var INSTANCE: DataStore<Preferences>? = null

    @Synchronized
    override fun getValue(thisRef: Context, property: KProperty<*>) = INSTANCE ?: thisRef.applicationContext.let { app ->
        PreferenceDataStoreFactory.create(OkioStorage(FileSystem.SYSTEM, PreferencesSerializer) { app.preferencesDataStoreFile(name).absolutePath.toPath() })
    }.also { INSTANCE = it }
}

/**
 * Key names are the on-disk identifiers; renaming one orphans values already stored under the old
 * name. Each key's type must match what was written, since reading a key stored with another type
 * fails.
 */
private object UserPreferenceKeys {
    val USER_ID = stringPreferencesKey("user_id")
    val FIRST_NAME = stringPreferencesKey("first_name")
    val LAST_NAME = stringPreferencesKey("last_name")
    val EMAIL = stringPreferencesKey("email")
    val IN_APP_SIP_ENABLED = booleanPreferencesKey("in_app_sip_enabled")
    val SEARCH_MODE = stringPreferencesKey("search_mode")
    val DEFAULT_COUNTRY_ISO = stringPreferencesKey("default_country_iso")
    val REGION = stringPreferencesKey("region")
    val TIMEZONE = stringPreferencesKey("timezone")
    val CURRENCY = stringPreferencesKey("currency")
    val COMPANY_NAME = stringPreferencesKey("company_name")
    val CONVERSION_TRACKING_ENABLED = booleanPreferencesKey("conversion_tracking_enabled")
    val LOGIN_NOTIFICATION_ENABLED = booleanPreferencesKey("login_notification_enabled")
    val LAT_LONG = stringPreferencesKey("lat_long")
    val LOGO_URL = stringPreferencesKey("logo_url")
    val DEFAULT_NUMBER_REGION = stringPreferencesKey("default_number_region")
    val RE_ROUTE_DISABLED = booleanPreferencesKey("re_route_disabled")
    val DISABLE_OUTGOING_CALL = booleanPreferencesKey("disable_outgoing_call")
    val DISABLE_INCOMING_CALL = booleanPreferencesKey("disable_incoming_call")
    val DISABLE_OUTGOING_SMS = booleanPreferencesKey("disable_outgoing_sms")
    val DISABLE_INCOMING_SMS = booleanPreferencesKey("disable_incoming_sms")
    val DEFAULT_NUMBER = stringPreferencesKey("default_number")
    val DEFAULT_OUTGOING_CALLER_ID_MODE = intPreferencesKey("default_outgoing_caller_id_mode")
    // Despite the name, this key stores a Boolean, and defaultCountryCode is typed to match.
    val DEFAULT_COUNTRY_CODE = booleanPreferencesKey("default_country_code")
    val CALLER_CNAM = stringPreferencesKey("caller_cnam")
    val SEARCH_2_STRING_FOR_TEXT = booleanPreferencesKey("search_2_string_for_text")
    val PHONE_STATE_SEARCH = booleanPreferencesKey("phone_state_search")
    val NATIVE_DIALER = booleanPreferencesKey("native_dialer")
    val INCOMING_CALL_POPUP = booleanPreferencesKey("incoming_call_popup")
    val INCOMING_SMS_POPUP = booleanPreferencesKey("incoming_sms_popup")
    val CALL_SCREENING = booleanPreferencesKey("call_screening")
    val DEFAULT_SMS_SUB_ID = intPreferencesKey("default_sms_sub_id")
    val USER_AUTH_HASH = stringPreferencesKey("user_auth_hash")
    val USER_PASSWORD_HASH = stringPreferencesKey("user_password_hash")
    val USER_ID_FOR_API = stringPreferencesKey("user_id_for_api")
    val IS_POST_LOGIN_FLOW_NEEDED = booleanPreferencesKey("is_post_login_flow_needed")
    val IS_USER_MANAGER = booleanPreferencesKey("is_user_manager")
    val AUTO_AVAILABLE = stringPreferencesKey("auto_available")
    val RINGTONE_URI = stringPreferencesKey("ringtone_uri")
    val AVAILABILITY = stringPreferencesKey("availability")
    val TRUE_QUEUE_SIZE = intPreferencesKey("true_queue_size")
    val COMPANY_ID = stringPreferencesKey("company_id")
    val AUTO_FORMAT_ENABLED = booleanPreferencesKey("auto_format_enabled")
    val LAST_COUNTRY_CODE = stringPreferencesKey("last_country_code")
    val PUBLIC_IP = stringPreferencesKey("public_ip")
    val NAME = stringPreferencesKey("name")
    val EXTENSION_NUMBER = stringPreferencesKey("extension_number")
    val BASE_KEY = stringPreferencesKey("base_key")
    val ZONE = stringPreferencesKey("zone")
    val IS_POST_CALL_SCREEN_ENABLED = booleanPreferencesKey("is_post_call_screen_enabled")
    val IS_SECURED_LINE_ENABLED = booleanPreferencesKey("is_secured_line_enabled")
    val DEFAULT_COUNTRY = stringPreferencesKey("default_country")
    val DEFAULT_CALLING_NUMBER = stringPreferencesKey("default_calling_number")
    val DEFAULT_MESSAGING_NUMBER = stringPreferencesKey("default_messaging_number")
    val GROUP_TEXTING_ENABLED = booleanPreferencesKey("group_texting_enabled")
    val COLLABORATION_ENABLED = booleanPreferencesKey("collaboration_enabled")
    val HUBSPOT_CALL_OUTCOMES_ENABLED = booleanPreferencesKey("hubspot_call_outcomes_enabled")
    val CALL_DISPOSITION_ENABLED = booleanPreferencesKey("call_disposition_enabled")
    val UNAVAILABILITY_REASONS_ENABLED = booleanPreferencesKey("unavailability_reasons_enabled")
    val PLUS_REMOVE_REASONS_ENABLED = booleanPreferencesKey("plus_remove_reasons_enabled")
    val IS_SMS_COPILOT_REAL_TIME_NUDGE_ENABLED = booleanPreferencesKey("is_sms_copilot_real_time_nudge_enabled")
}

/**
 * Every setting is exposed as its own flow over the same store, so any edit makes every flow
 * re-run its map. Values are null until first written; booleans here have no false default, unlike
 * the onboarding flag in the app store.
 */
class UserSettings(val context: Context) {

    val userId: Flow<String> = context.dataStore.data.map { it[UserPreferenceKeys.USER_ID] ?: "" }
    val firstName: Flow<String?> = context.dataStore.data.map { it[UserPreferenceKeys.FIRST_NAME] }
    val lastName: Flow<String?> = context.dataStore.data.map { it[UserPreferenceKeys.LAST_NAME] }
    val email: Flow<String?> = context.dataStore.data.map { it[UserPreferenceKeys.EMAIL] }
    val emailFlow: Flow<String> = email.map { it ?: "" }
    /**
     * The user's full name and extension number as the session's remote config gave them (the settings card's name and
     * title); empty until stored. Each name as `data` gives it (at once) is followed by the name read again under the store's
     * write lock, off the main thread: DataStore 1.1 starts a collection of `data` with an unlocked read, which during a
     * write reads the file as it was under the write's new version and so never gives that write's value (the home's top
     * bar kept an empty name).
     */
    val nameFlow: Flow<String> = context.dataStore.let { store ->
        store.data.transform { emit(it); emit(withContext(Dispatchers.IO) { store.updateData { it } }) }.map { it[UserPreferenceKeys.NAME] ?: "" }
    }
    val descFlow: Flow<String> = context.dataStore.data.map { it[UserPreferenceKeys.EXTENSION_NUMBER] ?: "" }
    val inAppSipEnabled: Flow<Boolean?> = context.dataStore.data.map { it[UserPreferenceKeys.IN_APP_SIP_ENABLED] }
    val searchMode: Flow<String?> = context.dataStore.data.map { it[UserPreferenceKeys.SEARCH_MODE] }
    val defaultCountryIso: Flow<String?> = context.dataStore.data.map { it[UserPreferenceKeys.DEFAULT_COUNTRY_ISO] }
    val region: Flow<String?> = context.dataStore.data.map { it[UserPreferenceKeys.REGION] }
    val timezone: Flow<String?> = context.dataStore.data.map { it[UserPreferenceKeys.TIMEZONE] }
    val currency: Flow<String?> = context.dataStore.data.map { it[UserPreferenceKeys.CURRENCY] }
    val companyName: Flow<String?> = context.dataStore.data.map { it[UserPreferenceKeys.COMPANY_NAME] }
    val isConversionTrackingEnabled: Flow<Boolean?> =
        context.dataStore.data.map { it[UserPreferenceKeys.CONVERSION_TRACKING_ENABLED] }
    val isLoginNotificationEnabled: Flow<Boolean?> =
        context.dataStore.data.map { it[UserPreferenceKeys.LOGIN_NOTIFICATION_ENABLED] }
    val latLong: Flow<String?> = context.dataStore.data.map { it[UserPreferenceKeys.LAT_LONG] }
    val logoUrl: Flow<String?> = context.dataStore.data.map { it[UserPreferenceKeys.LOGO_URL] }
    val defaultNumberRegion: Flow<String?> =
        context.dataStore.data.map { it[UserPreferenceKeys.DEFAULT_NUMBER_REGION] }
    val reRouteDisabled: Flow<Boolean?> = context.dataStore.data.map { it[UserPreferenceKeys.RE_ROUTE_DISABLED] }
    val disableOutgoingCall: Flow<Boolean?> =
        context.dataStore.data.map { it[UserPreferenceKeys.DISABLE_OUTGOING_CALL] }
    val disableIncomingCall: Flow<Boolean?> =
        context.dataStore.data.map { it[UserPreferenceKeys.DISABLE_INCOMING_CALL] }
    val disableOutgoingSms: Flow<Boolean?> =
        context.dataStore.data.map { it[UserPreferenceKeys.DISABLE_OUTGOING_SMS] }
    val disableIncomingSms: Flow<Boolean?> =
        context.dataStore.data.map { it[UserPreferenceKeys.DISABLE_INCOMING_SMS] }
    val defaultNumber: Flow<String?> = context.dataStore.data.map { it[UserPreferenceKeys.DEFAULT_NUMBER] }
    val defaultOutgoingCallerIdMode: Flow<Int?> =
        context.dataStore.data.map { it[UserPreferenceKeys.DEFAULT_OUTGOING_CALLER_ID_MODE] }
    val defaultCountryCode: Flow<Boolean?> =
        context.dataStore.data.map { it[UserPreferenceKeys.DEFAULT_COUNTRY_CODE] }
    val callerCnam: Flow<String?> = context.dataStore.data.map { it[UserPreferenceKeys.CALLER_CNAM] }
    val search2StringForText: Flow<Boolean?> =
        context.dataStore.data.map { it[UserPreferenceKeys.SEARCH_2_STRING_FOR_TEXT] }
    val phoneStateSearch: Flow<Boolean?> = context.dataStore.data.map { it[UserPreferenceKeys.PHONE_STATE_SEARCH] }
    val nativeDialer: Flow<Boolean?> = context.dataStore.data.map { it[UserPreferenceKeys.NATIVE_DIALER] }
    val incomingCallPopup: Flow<Boolean?> =
        context.dataStore.data.map { it[UserPreferenceKeys.INCOMING_CALL_POPUP] }
    val incomingSmsPopup: Flow<Boolean?> =
        context.dataStore.data.map { it[UserPreferenceKeys.INCOMING_SMS_POPUP] }
    val callScreening: Flow<Boolean?> = context.dataStore.data.map { it[UserPreferenceKeys.CALL_SCREENING] }
    val defaultSmsSubId: Flow<Int?> = context.dataStore.data.map { it[UserPreferenceKeys.DEFAULT_SMS_SUB_ID] }

    /** The signed-in user's hash, which the API takes as `hash`; empty until a login stores it. */
    val userHashKey: Flow<String> = context.dataStore.data.map { it[UserPreferenceKeys.USER_AUTH_HASH] ?: "" }
    val hashPhone: Flow<String> get() = userHashKey
    val numberKey: Flow<String> get() = userHashKey
    /**
     * The stored password hash, read under the store's write lock (an update that changes nothing
     * writes nothing): DataStore 1.1 reads `data` unlocked while a write is under way, which gives the
     * store as it was before that write (with preferencesDataStore's storage, at times no value, which
     * the session check took for another password).
     */
    val passwordFlow: Flow<String> = context.dataStore.let { store -> flow { emit(store.updateData { it }[UserPreferenceKeys.USER_PASSWORD_HASH] ?: "") } }
    val userIdForApi: Flow<String> = context.dataStore.data.map { it[UserPreferenceKeys.USER_ID_FOR_API] ?: "" }
    val isPostLoginFlowNeeded: Flow<Boolean> = context.dataStore.data.map { it[UserPreferenceKeys.IS_POST_LOGIN_FLOW_NEEDED] ?: false }
    val isUserManager: Flow<Boolean> = context.dataStore.data.map { it[UserPreferenceKeys.IS_USER_MANAGER] ?: false }

    /** An agent is a user who does not manage the account. */
    val isUserAgent: Flow<Boolean> get() = isUserManager.map { !it }

    /** The token the account endpoints take: the signed-in user's hash. */
    val authToken: Flow<String> get() = userHashKey

    /** The hash under the names the repositories and remote calls read it by. */
    val settingSlot13: Flow<String> get() = userHashKey
    val accessTokenKey: Flow<String> get() = userHashKey

    /** The user's company, which the voice SDK's calls carry; empty until stored. */
    val companyId: Flow<String> = context.dataStore.data.map { it[UserPreferenceKeys.COMPANY_ID] ?: "" }
    /** Whether the dialer leaves a valid number as bare digits; off until set. */
    val autoFormatEnabled: Flow<Boolean> = context.dataStore.data.map { it[UserPreferenceKeys.AUTO_FORMAT_ENABLED] ?: false }
    /** The ISO code of the country last chosen in the dialer; empty until one is chosen. */
    val lastCountryCode: Flow<String> = context.dataStore.data.map { it[UserPreferenceKeys.LAST_COUNTRY_CODE] ?: "" }

    suspend fun setLastCountryCode(code: String) {
        context.dataStore.edit { it[UserPreferenceKeys.LAST_COUNTRY_CODE] = code }
    }
    /** The account's switches for the screen after a call, as the session's remote config gave them; off until set. */
    val isPostCallScreenEnabled: Flow<Boolean> = context.dataStore.data.map { it[UserPreferenceKeys.IS_POST_CALL_SCREEN_ENABLED] ?: false }
    val hubspotCallOutcomesEnabled: Flow<Boolean> = context.dataStore.data.map { it[UserPreferenceKeys.HUBSPOT_CALL_OUTCOMES_ENABLED] ?: false }
    val callDispositionEnabled: Flow<Boolean> = context.dataStore.data.map { it[UserPreferenceKeys.CALL_DISPOSITION_ENABLED] ?: false }

    /** Whether the account texts groups (the inbox's group conversations, DirectMessageDraftViewModel.enabledState). */
    val enabledFlow: Flow<Boolean> = context.dataStore.data.map { it[UserPreferenceKeys.GROUP_TEXTING_ENABLED] ?: false }

    /** The token the session calls take (the user's hash). */
    val accessTokenFlow: Flow<String> get() = userHashKey

    /** The number messages go out from unless another is chosen; empty until the session stores it. */
    val defaultMessagingNumber: Flow<String> = context.dataStore.data.map { it[UserPreferenceKeys.DEFAULT_MESSAGING_NUMBER] ?: "" }

    /** The push service's id of this device, as the device registration sends it; empty before it has one. */
    val userPlayerId: Flow<String> = flow { emit(A1_2.n()?.b.orEmpty()) }

    /** Keeps the account's profile and feature switches as the session's remote config gives them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateUserSettings(
        userId: String,
        companyId: String,
        isManager: Boolean,
        publicIp: String,
        name: String,
        email: String,
        extensionNumber: String,
        baseKey: String,
        zone: String,
        isPostCallScreenEnabled: Boolean,
        isSecuredLineEnabled: Boolean,
        defaultCountry: String,
        defaultCallingNumber: String,
        defaultMessagingNumber: String,
        groupTextingEnabled: Boolean,
        collaborationEnabled: Boolean,
        hubspotCallOutcomesEnabled: Boolean,
        callDispositionEnabled: Boolean,
        unavailabilityReasonsEnabled: Boolean,
        plusRemoveReasonsEnabled: Boolean,
        isAdmin: Boolean,
        isSMSCopilotRealTimeNudgeEnabled: Boolean,
    ) {
        context.dataStore.edit {
            it[UserPreferenceKeys.USER_ID] = userId
            it[UserPreferenceKeys.COMPANY_ID] = companyId
            it[UserPreferenceKeys.IS_USER_MANAGER] = isManager
            it[UserPreferenceKeys.PUBLIC_IP] = publicIp
            it[UserPreferenceKeys.NAME] = name
            it[UserPreferenceKeys.EMAIL] = email
            it[UserPreferenceKeys.EXTENSION_NUMBER] = extensionNumber
            it[UserPreferenceKeys.BASE_KEY] = baseKey
            it[UserPreferenceKeys.ZONE] = zone
            it[UserPreferenceKeys.IS_POST_CALL_SCREEN_ENABLED] = isPostCallScreenEnabled
            it[UserPreferenceKeys.IS_SECURED_LINE_ENABLED] = isSecuredLineEnabled
            it[UserPreferenceKeys.DEFAULT_COUNTRY] = defaultCountry
            it[UserPreferenceKeys.DEFAULT_CALLING_NUMBER] = defaultCallingNumber
            it[UserPreferenceKeys.DEFAULT_MESSAGING_NUMBER] = defaultMessagingNumber
            it[UserPreferenceKeys.GROUP_TEXTING_ENABLED] = groupTextingEnabled
            it[UserPreferenceKeys.COLLABORATION_ENABLED] = collaborationEnabled
            it[UserPreferenceKeys.HUBSPOT_CALL_OUTCOMES_ENABLED] = hubspotCallOutcomesEnabled
            it[UserPreferenceKeys.CALL_DISPOSITION_ENABLED] = callDispositionEnabled
            it[UserPreferenceKeys.UNAVAILABILITY_REASONS_ENABLED] = unavailabilityReasonsEnabled
            it[UserPreferenceKeys.PLUS_REMOVE_REASONS_ENABLED] = plusRemoveReasonsEnabled
            it[UserPreferenceKeys.IS_SMS_COPILOT_REAL_TIME_NUDGE_ENABLED] = isSMSCopilotRealTimeNudgeEnabled
        }
        // Whether the user is an admin goes where PermissionFlows.isAdmin reads it (the conversation's delete).
        context.rolesAndPermissionsStore().edit { it[PreferenceKeys.isAdmin as Preferences.Key<Boolean>] = isAdmin }
    }

    /** How many callers wait in the account's queues, as the last queue fetch found. */
    val trueQueueSize: Flow<Int?> = context.dataStore.data.map { it[UserPreferenceKeys.TRUE_QUEUE_SIZE] }

    /** The queue size as the session screen reads it: 0 until a queue fetch stored one. */
    val rawCallState: Flow<Int> get() = trueQueueSize.map { it ?: 0 }

    /** Whether calls go over the secured line, as the session's remote config gave it; off until set. */
    val callState: Flow<Boolean> = context.dataStore.data.map { it[UserPreferenceKeys.IS_SECURED_LINE_ENABLED] ?: false }

    /** Keeps the queue size; null (a failed fetch) leaves the last one. */
    suspend fun updateUserSettings(trueQueueSize: Int?) {
        trueQueueSize?.let { size -> context.dataStore.edit { it[UserPreferenceKeys.TRUE_QUEUE_SIZE] = size } }
    }

    /**
     * Keeps the user's referral link and whether the account is on trial, in the roles-and-permissions
     * store where the referral sheet reads them (PermissionFlows.referralLink, isUserOnTrial).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateUserSettings(referralLinkUrl: String, isTrialSmsActive: Boolean) {
        context.rolesAndPermissionsStore().edit {
            it[PreferenceKeys.referralLink as Preferences.Key<String>] = referralLinkUrl
            it[PreferenceKeys.isUserOnTrial as Preferences.Key<Boolean>] = isTrialSmsActive
        }
    }

    /** The availability the user last set here: "Available", or the reason for being unavailable. */
    val availability: Flow<String?> = context.dataStore.data.map { it[UserPreferenceKeys.AVAILABILITY] }

    /** Keeps the availability the server accepted (see [availability]). */
    suspend fun updateUserSettings(availability: String) {
        context.dataStore.edit { it[UserPreferenceKeys.AVAILABILITY] = availability }
    }

    /** Keeps whether the messaging copilot checks the tone while the user types. */
    suspend fun updateUserSettings(realTimeToneEnabled: Boolean) {
        context.dataStore.edit { it[UserPreferenceKeys.IS_SMS_COPILOT_REAL_TIME_NUDGE_ENABLED] = realTimeToneEnabled }
    }

    /** Whether the messaging copilot checks the tone while the user types; off until set. */
    val settingSlot11: Flow<Boolean> =
        context.dataStore.data.map { it[UserPreferenceKeys.IS_SMS_COPILOT_REAL_TIME_NUDGE_ENABLED] ?: false }
    val token: Flow<String> get() = userHashKey
    val autoAvailable: Flow<String?> = context.dataStore.data.map { it[UserPreferenceKeys.AUTO_AVAILABLE] }
    val ringtoneUri: Flow<String?> = context.dataStore.data.map { it[UserPreferenceKeys.RINGTONE_URI] }

    /**
     * Call with named arguments: there are over thirty parameters of repeated types, so positional
     * calls easily assign a value to the wrong key. Parameters default to null so callers pass
     * only the fields they want changed.
     */
    suspend fun updateUserSettings(
        id: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        inAppSipEnabled: Boolean? = null,
        searchMode: String? = null,
        defaultCountryIso: String? = null,
        region: String? = null,
        timezone: String? = null,
        currency: String? = null,
        companyName: String? = null,
        isConversionTrackingEnabled: Boolean? = null,
        isLoginNotificationEnabled: Boolean? = null,
        latLong: String? = null,
        logoUrl: String? = null,
        defaultNumberRegion: String? = null,
        reRouteDisabled: Boolean? = null,
        disableOutgoingCall: Boolean? = null,
        disableIncomingCall: Boolean? = null,
        disableOutgoingSms: Boolean? = null,
        disableIncomingSms: Boolean? = null,
        defaultNumber: String? = null,
        defaultOutgoingCallerIdMode: Int? = null,
        defaultCountryCode: Boolean? = null,
        callerCnam: String? = null,
        search2StringForText: Boolean? = null,
        phoneStateSearch: Boolean? = null,
        nativeDialer: Boolean? = null,
        incomingCallPopupVal: Boolean? = null,
        incomingSmsPopupVal: Boolean? = null,
        callScreening: Boolean? = null,
        userAuthHash: String? = null,
        userPasswordHash: String? = null,
        userIdForApi: String? = null,
        isPostLoginFlowNeeded: Boolean? = null,
        isUserManager: Boolean? = null,
        autoAvailable: String? = null,
        ringtoneUri: String? = null,
        defaultSmsSubIdVal: Int? = null
    ) {
        // Only the values that were passed are written
        context.dataStore.edit { preferences ->
            inAppSipEnabled?.let { preferences[UserPreferenceKeys.IN_APP_SIP_ENABLED] = it }
            // Each write below is skipped when its argument is null, so null means "leave
            // unchanged", not "clear". A stored value can never be removed through this method,
            // only replaced. All writes happen in one edit, so collectors see either none or all
            // of them.
            lastName?.let { preferences[UserPreferenceKeys.LAST_NAME] = it }
            email?.let { preferences[UserPreferenceKeys.EMAIL] = it }
            id?.let { preferences[UserPreferenceKeys.USER_ID] = it }
            firstName?.let { preferences[UserPreferenceKeys.FIRST_NAME] = it }
            searchMode?.let { preferences[UserPreferenceKeys.SEARCH_MODE] = it }
            defaultCountryIso?.let { preferences[UserPreferenceKeys.DEFAULT_COUNTRY_ISO] = it }
            region?.let { preferences[UserPreferenceKeys.REGION] = it }
            timezone?.let { preferences[UserPreferenceKeys.TIMEZONE] = it }
            currency?.let { preferences[UserPreferenceKeys.CURRENCY] = it }
            companyName?.let { preferences[UserPreferenceKeys.COMPANY_NAME] = it }
            isConversionTrackingEnabled?.let { preferences[UserPreferenceKeys.CONVERSION_TRACKING_ENABLED] = it }
            isLoginNotificationEnabled?.let { preferences[UserPreferenceKeys.LOGIN_NOTIFICATION_ENABLED] = it }
            latLong?.let { preferences[UserPreferenceKeys.LAT_LONG] = it }
            logoUrl?.let { preferences[UserPreferenceKeys.LOGO_URL] = it }
            defaultNumberRegion?.let { preferences[UserPreferenceKeys.DEFAULT_NUMBER_REGION] = it }
            reRouteDisabled?.let { preferences[UserPreferenceKeys.RE_ROUTE_DISABLED] = it }
            disableOutgoingCall?.let { preferences[UserPreferenceKeys.DISABLE_OUTGOING_CALL] = it }
            disableIncomingCall?.let { preferences[UserPreferenceKeys.DISABLE_INCOMING_CALL] = it }
            disableOutgoingSms?.let { preferences[UserPreferenceKeys.DISABLE_OUTGOING_SMS] = it }
            disableIncomingSms?.let { preferences[UserPreferenceKeys.DISABLE_INCOMING_SMS] = it }
            defaultNumber?.let { preferences[UserPreferenceKeys.DEFAULT_NUMBER] = it }
            defaultOutgoingCallerIdMode?.let { preferences[UserPreferenceKeys.DEFAULT_OUTGOING_CALLER_ID_MODE] = it }
            defaultCountryCode?.let { preferences[UserPreferenceKeys.DEFAULT_COUNTRY_CODE] = it }
            callerCnam?.let { preferences[UserPreferenceKeys.CALLER_CNAM] = it }
            search2StringForText?.let { preferences[UserPreferenceKeys.SEARCH_2_STRING_FOR_TEXT] = it }
            phoneStateSearch?.let { preferences[UserPreferenceKeys.PHONE_STATE_SEARCH] = it }
            nativeDialer?.let { preferences[UserPreferenceKeys.NATIVE_DIALER] = it }
            incomingCallPopupVal?.let { preferences[UserPreferenceKeys.INCOMING_CALL_POPUP] = it }
            incomingSmsPopupVal?.let { preferences[UserPreferenceKeys.INCOMING_SMS_POPUP] = it }
            callScreening?.let { preferences[UserPreferenceKeys.CALL_SCREENING] = it }
            userAuthHash?.let { preferences[UserPreferenceKeys.USER_AUTH_HASH] = it }
            userPasswordHash?.let { preferences[UserPreferenceKeys.USER_PASSWORD_HASH] = it }
            userIdForApi?.let { preferences[UserPreferenceKeys.USER_ID_FOR_API] = it }
            isPostLoginFlowNeeded?.let { preferences[UserPreferenceKeys.IS_POST_LOGIN_FLOW_NEEDED] = it }
            isUserManager?.let { preferences[UserPreferenceKeys.IS_USER_MANAGER] = it }
            autoAvailable?.let { preferences[UserPreferenceKeys.AUTO_AVAILABLE] = it }
            ringtoneUri?.let { preferences[UserPreferenceKeys.RINGTONE_URI] = it }
            // Parameter names with a Val suffix still map to the keys shown; only the parameter
            // names differ from the flow names.
            defaultSmsSubIdVal?.let { preferences[UserPreferenceKeys.DEFAULT_SMS_SUB_ID] = it }
        }
    }
}

/** The user preferences' store, by the number SessionSync names it with. */
object UserPreferences {
    fun getDataStore4(context: Context): DataStore<Preferences> = context.dataStore
}

/** Forgets the signed-in user's settings (the session's log out, SessionSync.refreshSession). */
suspend fun DataStore<Preferences>.clearLastError() {
    edit { it.clear() }
}
