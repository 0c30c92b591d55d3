/*
 * A group thread member: initials, name, number, and a number-type flag.
 */
package app.inbox

data class GroupParticipant(val initials: String, val name: String, val number: String, val isJcNumber: Boolean)
