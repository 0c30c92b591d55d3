/*
 * Holds a message-rephrase request whose encoding is done by MessageRephraseRequestSerializer; the
 * companion lists the serializer for each element.
 */
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * hash, originalMessage and tone must be given, while doRephrase defaults to 1 and both log ids
 * default to null.
 */
@Serializable(with = MessageRephraseRequestSerializer::class)
data class MessageRephraseRequestDTO(
    val hash: String,

    val originalMessage: String,

    val tone: RephraseTone,

    val doRephrase: Int = 1,

    val logsTonesId: String? = null,

    val logsRephraseId: String? = null

) {
    /**
     * The array order follows the element order, and its two trailing nullable serializers match
     * the two nullable ids.
     */
    companion object {
        /** By element: the tone (2) is RephraseTone's enum serializer; the rest are built-in. */
        val serializers: Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), RephraseTone.serializer(),
            Int.serializer(), String.serializer().nullable, String.serializer().nullable)
    }
}
