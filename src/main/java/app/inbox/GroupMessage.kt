/*
 * One message in a group thread, with its direction, timestamp and sender name.
 */
package app.inbox

data class GroupMessage(val id: String, val body: String, val isSent: Boolean, val datetime:String  , val senderName :String)
