/*
 * Registers the device's FCM token for incoming voice calls, using the access token from
 * callingRepository.getUserInfo(). If that lookup fails, nothing is registered and nothing is
 * reported.
 */
package app.session3

import com.twilio.voice.RegistrationException
import com.twilio.voice.RegistrationListener
import com.twilio.voice.Voice

suspend fun SessionViewModel.registerVoiceCoroutine(deviceToken: String) {
        callingRepository.getUserInfo().onSuccess { userInfo ->
            Voice.register(
                userInfo.accessToken,
                Voice.RegistrationChannel.FCM,
                deviceToken,
                object : RegistrationListener {
                    // Both listener callbacks are empty, so neither success nor an error reaches
                    // the caller.
                    override fun onRegistered(accessToken: String, fcmToken: String) {
                    }

                    override fun onError(
                        registrationException: RegistrationException,
                        accessToken: String,
                        fcmToken: String
                    ) {
                    }
                })
        }
    }
