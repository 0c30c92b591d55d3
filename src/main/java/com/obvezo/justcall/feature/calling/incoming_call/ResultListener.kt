package com.obvezo.justcall.feature.calling.incoming_call

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.Voice

/**
 * Hands what the voice SDK found in a push to the ringing service: an invite starts the ring, a
 * cancelled invite stops it.
 */
class ResultListener(private val context: Context) : Voice.MessageListener {
    override fun onCallInvite(callInvite: CallInvite) {
        val intent = Intent(context, IncomingCallNotificationService::class.java)
            .setAction("incoming_call_received")
            .putExtra("incoming_call_invite", callInvite)
        ContextCompat.startForegroundService(context, intent)
    }

    override fun onCancelledCallInvite(cancelledCallInvite: CancelledCallInvite, callException: CallException?) {
        val intent = Intent(context, IncomingCallNotificationService::class.java)
            .setAction("cancelled_incoming")
            .putExtra("cancelled_call_sid", cancelledCallInvite.callSid)
        context.startService(intent)
    }
}
