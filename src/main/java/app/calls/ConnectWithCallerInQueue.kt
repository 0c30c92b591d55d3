/*
 * Event carrying a queue and call to connect, with callbacks for the result.
 */
package app.calls

internal data class ConnectWithCallerInQueue(
    val queueSid: String,
    val callSid: String,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit,
) : CallEvent
