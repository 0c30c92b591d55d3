package fe

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * kotlinx.coroutines.flow's merged one-flow class (R8), [key] its kind: 0 is the library's
 * filterNotNull of [data] (the call status and view-model event collectors); from 5 on, one stored
 * value of the roles-and-permissions preferences, [key] picking which of PermissionFlows' fields
 * it is. Null until the value is written.
 */
class Y(private val data: Flow<*>, private val key: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (key == 0) return data.filterNotNull().collect(collector)
        val stored = KEYS[key] ?: error("No permission preference $key")
        @Suppress("UNCHECKED_CAST")
        (data as Flow<Preferences>).map { it[stored] }.collect(collector)
    }

    companion object {
        /** The preference each field reads, by the number PermissionFlows gives it. */
        val KEYS: Map<Int, Preferences.Key<*>> = mapOf(
            5 to stringPreferencesKey("user_name"),
            6 to stringPreferencesKey("base_plan"),
            7 to stringPreferencesKey("user_email"),
            8 to stringPreferencesKey("password_hash"),
            9 to booleanPreferencesKey("remove_plus_in_dialer"),
            10 to stringPreferencesKey("extension_number"),
            11 to stringPreferencesKey("referral_link"),
            12 to stringPreferencesKey("access_token"),
            13 to booleanPreferencesKey("is_admin"),
            14 to booleanPreferencesKey("is_sms_copilot_enabled"),
            15 to booleanPreferencesKey("is_sms_copilot_real_time_nudge_enabled"),
            16 to stringPreferencesKey("default_rephrase_tone"),
            17 to stringPreferencesKey("user_hash"),
            18 to booleanPreferencesKey("is_jc_ai_enabled"),
            19 to booleanPreferencesKey("is_user_on_trial"),
            20 to booleanPreferencesKey("public_ip_available"),
        )
    }
}
