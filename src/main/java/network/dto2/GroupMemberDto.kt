/*
 * Pairs a non-null remote URL with its MIME type. Equality and hashing use both fields, and
 * toString labels the value MMSRequestDTO.
 */
package network.dto2

data class GroupMemberDto(
    val remoteUrl: String,
    val mime: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupMemberDto) return false
        if (remoteUrl != other.remoteUrl) return false
        if (mime != other.mime) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash is remoteUrl's hash times 31 plus mime's hash, and Int overflow wraps silently.
        return remoteUrl.hashCode() * 31 + mime.hashCode()
    }

    override fun toString(): String {
        return "MMSRequestDTO(remoteUrl=$remoteUrl, mime=$mime)"
    }
}
