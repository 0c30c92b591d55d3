package livecall

import com.obvezo.justcall.feature.calling.live_call.CallService
import com.twilio.voice.Call
import com.twilio.voice.CallException

/** Hands the voice SDK's events of the live call on to [CallService]. */
class LiveCallListener(private val service: CallService) : Call.Listener {
    override fun onConnectFailure(call: Call, callException: CallException) {
        service.onCallDisconnected(call, callException.message ?: callException.errorCode.toString())
    }

    override fun onRinging(call: Call) {}

    override fun onConnected(call: Call) {
        service.onCallConnected(call)
    }

    override fun onReconnecting(call: Call, callException: CallException) {}

    override fun onReconnected(call: Call) {}

    override fun onDisconnected(call: Call, callException: CallException?) {
        // A talked call ends as any other, also when dropped with an error (as the first commit's CallEventListener ends it).
        service.onCallDisconnected(call, null)
    }
}
