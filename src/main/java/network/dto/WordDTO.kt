package network.dto

import kotlinx.serialization.Serializable

/**
 * Uses WordDtoSerializer rather than a plugin-generated one; keep the two in step when fields
 * change.
 */
@Serializable(with = WordDtoSerializer::class)
data class WordDTO(
    val word: String? = null,
    val startTimeInSeconds: Double? = null,
    val endTimeInSeconds: Double? = null
) {
    // Fields whose bit is not set in seen1 were absent in the input and stay null
    constructor(
        seen1: Int,
        word: String?,
        startTimeInSeconds: Double?,
        endTimeInSeconds: Double?,
    ) : this(
        word = if ((seen1 and 1) == 0) null else word,
        startTimeInSeconds = if ((seen1 and 2) == 0) null else startTimeInSeconds,
        endTimeInSeconds = if ((seen1 and 4) == 0) null else endTimeInSeconds,
    )
}
