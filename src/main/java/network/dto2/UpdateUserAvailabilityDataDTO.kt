/*
 * Carries an optional availability status code and optional working-hours text.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable(with = UpdateUserAvailabilityDataDTOSerializer::class)
public data class UpdateUserAvailabilityDataDTO(
    val status: Int? = null,
    val workingHours: String? = null,
)
