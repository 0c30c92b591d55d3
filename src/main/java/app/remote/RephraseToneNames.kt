package app.remote

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.flow.PreferenceKeys
import app.flow.UserSettings
import app.flow.rolesAndPermissionsStore

/** Keeps the rephrase tone's level where the rephrase sheet reads it back (app.cta's settingSlot12). */
@Suppress("UNCHECKED_CAST")
internal suspend fun UserSettings.updateUserSettings(toneLevel: Int) {
    context.rolesAndPermissionsStore().edit { it[PreferenceKeys.defaultRephraseToneId as Preferences.Key<Int>] = toneLevel }
}
