package network.dto

import kotlinx.serialization.Serializable

/**
 * Only doRephrase and the two log ids have defaults; hash, originalMessage and tone must be
 * supplied.
 */
@Serializable
data class MessageRephraseRequestDTO(
    val hash: String,

    val originalMessage: String,

    val tone: RephraseTone,

    val doRephrase: Int = 1,

    val logsTonesId: String? = null,

    val logsRephraseId: String? = null

)
