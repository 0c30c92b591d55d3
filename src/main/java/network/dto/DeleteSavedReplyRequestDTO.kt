package network.dto

/**
 * Both fields are non-null and have no defaults, so callers must supply each.
 */
data class DeleteSavedReplyRequestDTO(
    val id: String,
    val userHash: String
)
