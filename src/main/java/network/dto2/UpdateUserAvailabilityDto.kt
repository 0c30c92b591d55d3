/*
 * Holds a status string and a nested data object, both nullable, and the companion returns
 * UpdateUserAvailabilityDtoSerializer as its serializer.
 */
package network.dto2

import kotlinx.serialization.Serializable as i_2
import kotlinx.serialization.KSerializer

@i_2
data class UpdateUserAvailabilityDTO(
    val status: String? = null,
    val data: UpdateUserAvailabilityDataDTO? = null
){
    companion object {
        val serializer: KSerializer<UpdateUserAvailabilityDTO>
            get() = UpdateUserAvailabilityDtoSerializer
    }
}
