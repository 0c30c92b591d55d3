package network.dto2

import kotlinx.serialization.KSerializer

/** The serializer of the availability reply, by the name UpdateUserAvailabilityDTO's companion gives it. */
object UpdateUserAvailabilityDtoSerializer : KSerializer<UpdateUserAvailabilityDTO> by UpdateUserAvailabilityDTO.serializer()
