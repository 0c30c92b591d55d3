/*
 * One transcript sentence holds its text, a track number and an optional list of words, each with
 * a null default.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.dto.WordDTO as Word

@Serializable
data class SentenceDTO(
    @SerialName(value = "monologue")
    val monologue: String? = null,
    @SerialName(value = "track")
    val track: Int? = null,
    @SerialName(value = "words")
    val words: List<Word>? = null
)
