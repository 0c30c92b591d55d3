package app.dialer

import app.inbox.AccessTokenData
import app.inbox.ClientTime
import app.flow.UserSettings
import app.repository.UserRepository

// The dialer's tasks read their view model's repository and start its coroutines under other names
// than those that stand; each name here hands on to the one that stands.

/** The local time at [phoneNumber] (DelayedFetchTask reads its time). */
suspend fun UserRepository.getErrorMessage(phoneNumber: String): ClientTime = getUserInfo(phoneNumber)

/** The signed-in user's voice access token (RegisterPushTokenTask registers the device with it). */
suspend fun UserRepository.getUserInfo(): Result<AccessTokenData> = getAccessToken()

/** Keeps [code] as the dialer's last country (ResolveNameTask). */
suspend fun UserSettings.saveSetting(code: String) = setLastCountryCode(code)

fun NullStateCoroutine(viewModel: DialerViewModel) = NullStateCoroutine(viewModel, null)

fun NonEmptyUpdateCoroutine(viewModel: DialerViewModel) = NonEmptyUpdateCoroutine(viewModel, null)
