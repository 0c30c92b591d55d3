package app.repository

import network.dto2.UnavailabilityReasonsDTO
import network.dto2.UserAvailabilityData

// The repositories read some replies' fields under other names than the DTOs give them; each
// name here hands on to the field it reads.

/** Availability code: 1 is available. */
val UserAvailabilityData.code: Int? get() = status

/** Why the user is unavailable. */
val UserAvailabilityData.text: String? get() = reason

val UnavailabilityReasonsDTO.reasons: List<UnavailabilityReasonsDTO.Data?>? get() = data

/** One reason's text. */
val UnavailabilityReasonsDTO.Data.text: String? get() = reasons
