package app.flow

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.UUID

/**
 * DataStore instance for app-level configuration
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "justcall_app_preferences")

private object AppPreferenceKeys {
    val SESSION_ID = stringPreferencesKey("session_id")
    val DEVICE_ID = stringPreferencesKey("device_id")
    val FCM_TOKEN = stringPreferencesKey("fcm_token")
    val ONBOARDING_COMPLETED = booleanPreferencesKey("onboarding_completed")
}

/**
 * Reads app-level preferences and generates and persists a session ID
 */
class SessionIdStore(val context: Context) {

    /**
     * Each flow re-emits whenever any key in this store changes, so collectors may see repeated
     * equal values; emits null until a session ID has been written.
     */
    val sessionId: Flow<String> = context.dataStore.data.map { it[AppPreferenceKeys.SESSION_ID] ?: "" }
    val deviceId: Flow<String?> = context.dataStore.data.map { it[AppPreferenceKeys.DEVICE_ID] }
    val fcmToken: Flow<String?> = context.dataStore.data.map { it[AppPreferenceKeys.FCM_TOKEN] }
    val isOnboardingCompleted: Flow<Boolean> =
        context.dataStore.data.map { it[AppPreferenceKeys.ONBOARDING_COMPLETED] ?: false }

    /** The email of the last login form, as SetMostRecentEmailAction writes it; "" when none. */
    val appDataStoreDelegate: Flow<String> =
        context.dataStore.data.map { (it[PreferenceKeys.mostRecentUserEmail] as String?) ?: "" }

    /** The install id is the session id that the install event creates and reports. */
    val installIdFlow: Flow<String> = sessionId

    /** Whether the onboarding screen has been shown (false until setOnboardingDisplayed). */
    val sessionStore2: Flow<Boolean> =
        context.dataStore.data.map { (it[PreferenceKeys.isOnboardingScreenDisplayed] as Boolean?) ?: false }

    /** Records that the onboarding screen has been shown; it is never unset. */
    @Suppress("UNCHECKED_CAST")
    suspend fun setOnboardingDisplayed() {
        context.dataStore.edit(SetOnboardingDisplayedAction(2, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * Always generates a new random ID and overwrites any stored one; there is no reuse of an
     * existing session ID. Returns the ID only after the edit has been persisted.
     */
    suspend fun createSessionId(): String {
        val id = UUID.randomUUID().toString()
        context.dataStore.edit { preferences -> preferences[AppPreferenceKeys.SESSION_ID] = id }
        return id
    }
}

/** The app preferences' store, by the number SessionSync names it with. */
object AppPreferences {
    fun getDataStore3(context: Context): DataStore<Preferences> = context.dataStore
}

/**
 * Keeps the email of the last signed-in user, which the login form offers next time
 * (SessionIdStore.appDataStoreDelegate reads it): the first commit's SetMostRecentEmailAction.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<Preferences>.setMostRecentEmail(email: String) {
    edit(SetMostRecentEmailAction(email, null) as suspend (MutablePreferences) -> Unit)
}
