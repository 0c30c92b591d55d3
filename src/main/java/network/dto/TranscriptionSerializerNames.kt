@file:Suppress("UNCHECKED_CAST")

package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

// The hand-written serializers of the AI insights and the transcription name their DTOs, and the
// serializers the plugin keeps for a DTO's elements, as below; each name hands on to the class or
// serializer that stands.

/** The moments list at 0 (AiCallInsightsSerializer). */
val AICallInsightsDTO.Companion.serializers: Array<KSerializer<List<String>>>
    get() = arrayOf(ListSerializer(String.serializer()))

/** The words list at 2, where SentenceDtoSerializer reads it (the slots before it, which nothing reads, repeat it). */
val SentenceDTO.Companion.serializers: Array<KSerializer<List<WordDTO>>>
    get() = Array(3) { ListSerializer(WordDtoSerializer) }

/** Each element's serializer in index order; CallTranscriptionSerializer reads the participants (7) and sentences (8) lists. */
val CallTranscriptionDTO.Companion.`$childSerializers`: Array<KSerializer<Any?>>
    get() = arrayOf(
        String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
        Long.serializer().nullable, Long.serializer().nullable, Long.serializer().nullable,
        CallInfoSerializer.nullable, ListSerializer(ParticipantSerializer).nullable, ListSerializer(SentenceDtoSerializer).nullable,
    ) as Array<KSerializer<Any?>>

typealias CallInfo = CallInfoDTO
typealias TranscriptionParticipant = ParticipantDTO
typealias TranscriptionSentence = SentenceDTO

val CallTranscriptionDTO.userId: Long? get() = userid
val CallSummaryDTO.dateTime: Int? get() = datetime
