package app.calling

/**
 * A group referenced by numeric id with a name.
 */
internal data class UserGroup(
    val id: Long,
    val name: String
)
