/*
 * Caller name and caller-side time shown for an incoming call.
 */
package app.inbox

data class IncomingCallDetails(val clientName: String, val clientTime: String)
