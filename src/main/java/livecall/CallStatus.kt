package livecall

/**
 * Where the live call stands, as CallService publishes it: connecting, connected, ended, or failed
 * with the message to show.
 */
sealed interface CallStatus

object CallConnecting : CallStatus

object CallConnected : CallStatus

object CallEnded : CallStatus

data class CallFailed(val message: String) : CallStatus

/** The call was handed on to a teammate, number or queue (CallService's transfer). */
object CallTransferred : CallStatus
