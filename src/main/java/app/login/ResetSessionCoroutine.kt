/*
 * Runs SetMostRecentEmailAction with an empty email and null against the preferences data store.
 */
package app.login

import app.flow.SetMostRecentEmailAction
import app.ui.compose3.ComposeScreens

internal suspend fun LoginViewModel.resetSession() {
    ComposeScreens.executeWithCallback(
        dataStore = getDataStore3(repository.appPreferences.dataStoreProperties),
        action = SetMostRecentEmailAction("", null),
    )
}
