package network.dto2

import kotlinx.serialization.KSerializer

/** The serializer of one saved reply, by the name SavedReplyListDTO gives it. */
object SavedReplySerializer : KSerializer<SavedReplyDTO> by SavedReplyDTO.serializer()
