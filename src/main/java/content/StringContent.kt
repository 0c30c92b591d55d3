/*
 * Wraps a text string as a JSON part under a disposition name chosen by the caller, with no file
 * name or encoding. Equality and hashing cover both the name and the text, so two parts with the
 * same text but different names are not equal.
 */
package content

@Suppress("MemberVisibilityCanBePrivate")
class StringContent(
    override val dispositionName: String,
    val string: String
) : Content {
    /**
     * Counts the UTF-8 encoded bytes of the text.
     */
    override val length: Long
        get() = string.toByteArray(Charsets.UTF_8).size.toLong()

    /**
     * Null here means the part carries no file name.
     */
    override val dispositionFileName: String?
        get() = null

    override val encoding: String?
        get() = null

    override val type: String
        get() = "application/json"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringContent) {
            return false
        }
        if (dispositionName != other.dispositionName) {
            return false
        }
        if (string != other.string) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // 961 is 31 squared, so the name is mixed in the usual 31-based way. The fixed offset
        // keeps equal name and text pairs hashing alike, which matches equals.
        val result = (dispositionName.hashCode() * 961 - 43840953) * 31
        return string.hashCode() + result
    }

    override fun toString(): String =
        "StringContent(dispositionName=" + dispositionName +
            ", dispositionFileName=null, type=application/json, string=" + string + ")"
}
