package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** DND and blacklist status of a contact. */
@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.ContactDndBlacklistStatusDTO")
data class ContactDndBlacklistStatusDTO(
    val status: String? = null,
    @SerialName("is_dnd")
    val isAddedToDnd: String? = null,
    @SerialName("is_blacklist")
    val isAddedToBlacklist: String? = null,
    val message: String? = null
)
