/*
 * Latest message preview of a conversation; isMms is false unless passed.
 */
package app.inbox

data class LastMessage(val id: String, val body: String, val isReplied : Boolean, val dateTime : String,
    val isMms: Boolean = false)
