/*
 * Converts VoicemailLogDetailsDTO to and from a nine-element structure for any
 * kotlinx.serialization format. Every element is optional and nullable. serialize writes an
 * element only when its value is non-null or the encoder asks for defaults, and deserialize leaves
 * absent elements null. Nested objects go to their own serializers, the same ones childSerializers
 * reports in descriptor order. A change to one element's serializer therefore has to be made in
 * childSerializers, serialize and deserialize alike.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object VoicemailLogDetailsDtoSerializer : GeneratedSerializer<VoicemailLogDetailsDTO> {
    /**
     * Marking all nine elements optional lets a payload carry any subset of them, including none
     * at all.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.VoicemailLogDetailsResponseDTO.VoicemailLogDetailsDTO",
        this,
        9
    ).apply {
        addElement("voicemailAssignee", true)
        addElement("voicemailDetails", true)
        addElement("voicemailDateTime", true)
        addElement("jcNumberDetails", true)
        addElement("contactDetails", true)
        addElement("sentTo", true)
        addElement("recordingUrl", true)
        addElement("timeElapsed", true)
        addElement("transcription", true)
    }

    /**
     * Every child is wrapped as nullable because every property is nullable. Index 5, sentTo, is a
     * list of strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            VoicemailAssigneeSerializer.nullable,
            VoicemailDetailsDTOSerializer2.nullable,
            VoicemailDateTimeDtoSerializer.nullable,
            JcNumberDetailsSerializer3.nullable,
            ContactDetailsSerializer.nullable,
            ListSerializer(StringSerializer).nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: VoicemailLogDetailsDTO
    ) {
        // Elements are written in index order. A null value is omitted rather than written as an
        // explicit null unless defaults are requested, so a voicemail with only a recordingUrl
        // produces a single element.
        val element = encoder.beginStructure(descriptor)

        if (element.shouldEncodeElementDefault(descriptor, 0) || value.voicemailAssignee != null) {
            element.encodeNullableSerializableElement(
                descriptor,
                0,
                VoicemailAssigneeSerializer,
                value.voicemailAssignee
            )
        }

        if (element.shouldEncodeElementDefault(descriptor, 1) || value.voicemailDetails != null) {
            element.encodeNullableSerializableElement(
                descriptor,
                1,
                VoicemailDetailsDTOSerializer2,
                value.voicemailDetails
            )
        }

        if (element.shouldEncodeElementDefault(descriptor, 2) || value.voicemailDateTime != null) {
            element.encodeNullableSerializableElement(
                descriptor,
                2,
                VoicemailDateTimeDtoSerializer,
                value.voicemailDateTime
            )
        }

        // JcNumberDetailsSerializer3 here must be the same serializer used at index 3 in
        // childSerializers and deserialize.
        if (element.shouldEncodeElementDefault(descriptor, 3) || value.jcNumberDetails != null) {
            element.encodeNullableSerializableElement(
                descriptor,
                3,
                JcNumberDetailsSerializer3,
                value.jcNumberDetails
            )
        }

        if (element.shouldEncodeElementDefault(descriptor, 4) || value.contactDetails != null) {
            element.encodeNullableSerializableElement(
                descriptor,
                4,
                ContactDetailsSerializer,
                value.contactDetails
            )
        }

        // A new list serializer is built on each call, here and in deserialize. It must stay a
        // list of strings to match index 5 in childSerializers.
        if (element.shouldEncodeElementDefault(descriptor, 5) || value.sentTo != null) {
            element.encodeNullableSerializableElement(
                descriptor,
                5,
                ListSerializer(StringSerializer),
                value.sentTo
            )
        }

        if (element.shouldEncodeElementDefault(descriptor, 6) || value.recordingUrl != null) {
            element.encodeNullableSerializableElement(
                descriptor,
                6,
                StringSerializer,
                value.recordingUrl
            )
        }

        // A timeElapsed of 0 is not null and is therefore written; only null counts as the
        // default.
        if (element.shouldEncodeElementDefault(descriptor, 7) || value.timeElapsed != null) {
            element.encodeNullableSerializableElement(
                descriptor,
                7,
                IntSerializer,
                value.timeElapsed
            )
        }

        if (element.shouldEncodeElementDefault(descriptor, 8) || value.transcription != null) {
            element.encodeNullableSerializableElement(
                descriptor,
                8,
                StringSerializer,
                value.transcription
            )
        }

        // endStructure closes the structure opened by beginStructure on the same encoder, after
        // every element has been written.
        element.endStructure(descriptor)
    }


    override fun deserialize(decoder: Decoder): VoicemailLogDetailsDTO {
        val decodable = decoder.beginStructure(descriptor)

        // Each local starts at null, which is the value kept when its element never appears in the
        // input.
        var voicemailAssignee: VoicemailAssigneeDTO? = null
        var voicemailDetails: VoicemailDetailsDTO? = null
        var voicemailDateTime: VoicemailDateTimeDTO? = null
        var jcNumberDetails: JcNumberDetails? = null
        var contactDetails: ContactDetailsDto? = null
        var sentTo: List<String>? = null
        var recordingUrl: String? = null
        var timeElapsed: Int? = null
        var transcription: String? = null

        var isReading = true
        while (isReading) {
            // Indices may come in any order, and each branch passes the value read so far as the
            // previous value. An index outside 0..8 throws UnknownFieldException.
            when (val index = decodable.decodeElementIndex(descriptor)) {
                // A null in the input at this position leaves voicemailAssignee null, and a
                // non-null value is decoded by VoicemailAssigneeSerializer.
                0 -> voicemailAssignee = decodable.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    VoicemailAssigneeSerializer,
                    voicemailAssignee
                )
                1 -> voicemailDetails = decodable.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    VoicemailDetailsDTOSerializer2,
                    voicemailDetails
                )
                2 -> voicemailDateTime = decodable.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    VoicemailDateTimeDtoSerializer,
                    voicemailDateTime
                )
                3 -> jcNumberDetails = decodable.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    JcNumberDetailsSerializer3,
                    jcNumberDetails
                )
                4 -> contactDetails = decodable.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    ContactDetailsSerializer,
                    contactDetails
                )
                5 -> sentTo = decodable.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    ListSerializer(StringSerializer),
                    sentTo
                )
                6 -> recordingUrl = decodable.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    StringSerializer,
                    recordingUrl
                )
                7 -> timeElapsed = decodable.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    IntSerializer,
                    timeElapsed
                )
                8 -> transcription = decodable.decodeNullableSerializableElement(
                    descriptor,
                    index,
                    StringSerializer,
                    transcription
                )
                // DECODE_DONE ends the loop, and endStructure must follow before the object is
                // built.
                CompositeDecoder.DECODE_DONE -> isReading = false
                else -> throw UnknownFieldException(index)
            }
        }

        decodable.endStructure(descriptor)

        // No element is required, so missing data never makes this fail. For example, input
        // holding only recordingUrl and a timeElapsed of 30 yields those two values with the other
        // seven null.
        return VoicemailLogDetailsDTO(
            voicemailAssignee = voicemailAssignee,
            voicemailDetails = voicemailDetails,
            voicemailDateTime = voicemailDateTime,
            jcNumberDetails = jcNumberDetails,
            contactDetails = contactDetails,
            sentTo = sentTo,
            recordingUrl = recordingUrl,
            timeElapsed = timeElapsed,
            transcription = transcription
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
