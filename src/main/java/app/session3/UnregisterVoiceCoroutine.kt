package app.session3

import com.twilio.voice.RegistrationException
import com.twilio.voice.UnregistrationListener
import com.twilio.voice.Voice

/**
 * The callbacks fire from the listener, so they may run after this function has returned.
 */
suspend fun SessionViewModel.unregisterVoiceCoroutine(
        deviceToken: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // If getUserInfo fails, neither callback runs, so a caller's progress message stays set.
        callingRepository.getUserInfo().onSuccess { userInfo ->
            Voice.unregister(
                userInfo.accessToken,
                Voice.RegistrationChannel.FCM,
                deviceToken,
                object : UnregistrationListener {
                    override fun onUnregistered(accessToken: String, fcmToken: String) {
                        onSuccess.invoke()
                    }

                    override fun onError(
                        registrationException: RegistrationException,
                        accessToken: String,
                        fcmToken: String
                    ) {
                        onFailure.invoke()
                    }
                }
            )
        }
    }
