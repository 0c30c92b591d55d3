package app.dialer

import app.inbox.AccessTokenData
import app.inbox.ClientTime
import app.flow.UserSettings
import app.repository.UserRepository
import app.call.NavCallbackDispatcher
import com.google.android.gms.tasks.Task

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

/** The FCM token listener that RegisterPushTokenTask builds: the voice registration branch (3). */
fun NavCallbackDispatcher(accessToken: String) = NavCallbackDispatcher(accessToken, 3)

/** RegisterPushTokenTask attaches [callback] to the token task: the token, once there, goes to it. */
fun Task<String>.addOnSuccessListener(callback: NavCallbackDispatcher): Task<String> = addOnSuccessListener { token -> callback(token) }
