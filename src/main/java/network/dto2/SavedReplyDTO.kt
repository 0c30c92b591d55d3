/*
 * Describes a saved reply for serialization; all eight fields are nullable Strings defaulting to
 * null, so absent keys decode.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable
data class SavedReplyDTO(
    val id: String? = null,
    val title: String? = null,
    val reply: String? = null,
    val mms: String? = null,
    val userid: String? = null,
    val managerid: String? = null,
    val status: String? = null,
    val datetime: String? = null
)
