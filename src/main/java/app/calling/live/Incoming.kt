/*
 * A call state that carries a pending Twilio CallInvite.
 */
package app.calling.live

import com.twilio.voice.CallInvite

data class Incoming(val callInvite: CallInvite) : CallState
