/*
 * A CallInfo holding an earlier, possibly null, CallInfo, printed as
 * Reconnecting(oldCallStatus=...).
 */
package app.calling.live

data class ReconnectingStatus(
    val oldCallStatus: CallInfo?
) : CallInfo {
    override fun toString(): String = "Reconnecting(oldCallStatus=$oldCallStatus)"
}
