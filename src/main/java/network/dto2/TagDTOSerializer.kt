package network.dto2

import kotlinx.serialization.KSerializer

/** The serializer of one conversation tag, by the name ConversationTagListDTO gives it. */
object TagDTOSerializer : KSerializer<ConversationTagDTO> by ConversationTagDTO.serializer()
