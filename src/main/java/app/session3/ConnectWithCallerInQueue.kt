/*
 * A CallingAction carrying queue and call ids plus callbacks, which handleAction passes to
 * loadStateJob.
 */
package app.session3

data class ConnectWithCallerInQueue(
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit,
    val queueSid: String,
    val callSid: String
) : CallingAction
