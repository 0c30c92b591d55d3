/*
 * Suspends for the first stored value and puts it into emailState.
 */
package app.login

import kotlinx.coroutines.flow.first

internal suspend fun LoginViewModel.loadSavedEmail() {
    emailState.value = repository.appPreferences.appDataStoreDelegate.first()
}
