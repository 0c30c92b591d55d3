/*
 * Group id and name, and data-class equality compares both values.
 */
package app.calling

data class UserGroup(
    val id: Long,
    val name: String
)
