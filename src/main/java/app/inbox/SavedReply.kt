/*
 * Saved reply with a title, a message, edit and delete permissions and a nullable untyped MMS
 * list; id, message and mmsData are plain Java fields.
 */
package app.inbox

data class SavedReply(
    @JvmField
    val id: String,
    val title: String,
    @JvmField
    val message: String,
    val canEdit: Boolean,
    val canDelete: Boolean,
    @JvmField
    val mmsData: List<*>?,
)
