package network.dto2

import app.media.e_2
import serialization.a_2
import kotlinx.serialization.Serializable as i_2
import qe.d_2
import network.dto2.ConversationTagDTO as TagDTO

@i_2(with = ConversationTagListDTOSerializer::class)
data class ConversationTagListDTO(
    val status: String? = null,
    val data: List<TagDTO?>? = null,
) {
    // Each bit of seen marks a field that was present when decoded; the others stay null.
    constructor(seen: Int, status: String?, data: List<TagDTO?>?) : this(
        if ((seen and 1) == 0) null else status,
        if ((seen and 2) == 0) null else data,
    )

    companion object {
        // Slot 1 holds the list serializer for data, built over TagDTOSerializer, and slot 0 stays
        // null.
        val serializers: Array<a_2<*>?> = arrayOf(null, d_2(e_2.r(TagDTOSerializer), 0))
    }
}
