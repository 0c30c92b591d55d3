/*
 * Immutable first-and-last-name pair for a call's assignee; equality compares both names.
 */
package app.calling

data class CallAssignee(
    val firstName: String,
    val lastName: String,
)
