/*
 * Holds a name and a hash, and @JvmField exposes hash to Java as a plain field.
 */
package app.calling

internal data class TeamMember(
    val name: String,
    @JvmField
    val hash: String
)
