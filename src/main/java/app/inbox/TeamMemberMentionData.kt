/*
 * Mention entry holding a hash, a name and an image URL.
 */
package app.inbox

data class TeamMemberMentionData(
    val hash: String,
    val name: String,
    val imageUrl: String,
) {
    /**
     * Text before the first space, so "Ana Lee" gives "Ana", and a name starting with a space
     * gives "".
     */
    fun firstName(): String {
        return name.split(" ").firstOrNull() ?: name
    }
}
