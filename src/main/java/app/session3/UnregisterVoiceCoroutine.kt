/*
 * Unregisters the FCM device token from voice calls, using the access token from
 * callingRepository.getUserInfo(), and reports the outcome through onSuccess or onFailure. The
 * outcome arrives later through the listener, so these callbacks can run after this function has
 * returned.
 */
package app.session3

import com.twilio.voice.RegistrationException
import com.twilio.voice.UnregistrationListener
import com.twilio.voice.Voice

suspend fun SessionViewModel.unregisterVoiceCoroutine(
        deviceToken: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // If getUserInfo fails, onFailure runs so a caller can clear its progress message.
        callingRepository.getUserInfo().onSuccess { userInfo ->
            Voice.unregister(
                userInfo.accessToken,
                Voice.RegistrationChannel.FCM,
                deviceToken,
                object : UnregistrationListener {
                    // In the logout flow this launches logoutCoroutine.
                    override fun onUnregistered(accessToken: String, fcmToken: String) {
                        onSuccess.invoke()
                    }

                    override fun onError(
                        registrationException: RegistrationException,
                        accessToken: String,
                        fcmToken: String
                    ) {
                        // In the logout flow this clears the progress text and calls the action's
                        // onFailure.
                        onFailure.invoke()
                    }
                }
            )
        }.onFailure {
            onFailure.invoke()
        }
    }
