/*
 * Tag with an id, a name and a color code; @JvmField exposes id to Java as a plain field.
 */
package app.inbox

data class ConversationTag(
    @JvmField
    val id: String,
    val name: String,
    val colorCode: String,
)
