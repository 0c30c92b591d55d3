/*
 * Receives Firebase pushes and hands any message with a data payload to Twilio Voice, which
 * reports the parsed result to ResultListener. New tokens are only logged.
 */
package com.obvezo.justcall.feature.calling.incoming_call

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.twilio.voice.Voice
import com.obvezo.justcall.feature.calling.incoming_call.ResultListener

class FcmService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // Messages with an empty data map, such as notification-only pushes, are ignored.
        if (message.data.isNotEmpty()) {
            Voice.handleMessage(this, message.data, ResultListener(this))
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "onNewToken: ")
    }

    companion object {
        private const val TAG = "FcmService"
    }
}
