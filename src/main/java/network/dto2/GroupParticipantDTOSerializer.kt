package network.dto2

import kotlinx.serialization.KSerializer

/** The serializer of one group participant, by the name GroupConversationListItemDTO gives it. */
object GroupParticipantDTOSerializer : KSerializer<GroupParticipantDTO> by GroupParticipantDTO.serializer()
