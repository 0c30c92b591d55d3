package app.calling.live

/**
 * The call has ended; it carries the call's data as it last stood, which the call screen hands to
 * the post-call screen when the call got a sid (CallEventCollector).
 */
data class Disconnected(
    @JvmField
    val callData: CallData?,
) : CallInfo
