/*
 * Request model for editing a saved reply: user hash, reply id, title, body and an optional
 * attachment list whose entries may be null.
 */
package network.dto

import java.util.ArrayList

data class EditSavedReplyRequest(
    val userHash: String,
    val id: String,
    val title: String,
    val body: String,
    val attachments: ArrayList<MediaAttachmentInfo?>?,
) {
    override fun toString(): String =
        "EditSavedReplyRequestDTO(userHash=$userHash, id=$id, title=$title, body=$body, attachments=$attachments)"
}
