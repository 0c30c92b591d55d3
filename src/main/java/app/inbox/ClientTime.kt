/*
 * Wraps a client's time as a plain string, not a parsed time.
 */
package app.inbox

data class ClientTime(val time: String)
