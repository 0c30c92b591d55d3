package app.calling.live

/**
 * Where the live call stands, as the call screen shows it: [Idle] before a call, [Ringing],
 * [Connected], [MergingStatus], [ReconnectingStatus].
 */
interface CallInfo

/** The call status shown before a call has begun. */
object Idle : CallInfo

/** The call rings: on the other side for an outgoing call, here for an incoming one. */
object Ringing : CallInfo

/** The name CallStatusUpdated carries the status under. */
typealias CallingUiStatus = CallInfo
