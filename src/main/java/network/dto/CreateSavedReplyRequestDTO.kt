package network.dto

/**
 * Request DTO for creating a saved reply.
 *
 * @property title       The title of the saved reply.
 * @property body        The body text of the saved reply.
 * @property attachments Optional list of attachments.
 */
internal data class CreateSavedReplyRequestDTO(
    val userHash: String,
    val title: String,
    val body: String,
    val attachments: ArrayList<*>?,
)
