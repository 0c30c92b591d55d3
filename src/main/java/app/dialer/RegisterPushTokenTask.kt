/*
 * Fetches user info and, only on success, requests the Firebase messaging token, which is handed
 * with the user's access token to NavCallbackDispatcher; a failed user lookup does nothing.
 */
package app.dialer

import app.call.NavCallbackDispatcher
import com.google.firebase.messaging.FirebaseMessaging

class RegisterPushTokenTask(
    private val viewModel: DialerViewModel,
) {
    suspend fun run() {
        val result = viewModel.callingRepository.getUserInfo()
        result.onSuccess { user ->
            val accessToken = user.accessToken
            val task = FirebaseMessaging.getInstance().token
            val callback = NavCallbackDispatcher(accessToken)
            task
                .addOnSuccessListener(callback)
        }
    }
}
