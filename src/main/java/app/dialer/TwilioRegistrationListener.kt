/*
 * Logs the result of a Twilio Voice device registration at debug level under the DialerScreen tag;
 * neither callback uses the tokens passed to it.
 */
package app.dialer

import android.util.Log
import com.twilio.voice.RegistrationException
import com.twilio.voice.RegistrationListener

class TwilioRegistrationListener : RegistrationListener {
    override fun onError(
        registrationException: RegistrationException,
        accessToken: String,
        fcmToken: String,
    ) {
        val tag = "DialerScreen"
        val baseMessage = "Failed to register device. Reason: "
        // If localizedMessage is null, string concatenation renders it as "null".
        val errorMessage = registrationException.localizedMessage
        val message = baseMessage + errorMessage
        Log.d(tag, message)
    }

    override fun onRegistered(
        accessToken: String,
        fcmToken: String,
    ) {
        val tag = "DialerScreen"
        val message = "Device is successfully registered"
        Log.d(tag, message)
    }
}
