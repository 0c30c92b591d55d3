/*
 * Converts MessageRephraseRequestDTO to and from a six-element structure for any
 * kotlinx.serialization format. The tone serializer comes from index 2 of
 * MessageRephraseRequestDTO.serializers. childSerializers, serialize and deserialize all use that
 * array, so it must keep the tone serializer at that index. Elements 0..2 are always written.
 * Elements 3..5 are written only when they differ from their defaults or the encoder asks for
 * defaults, and reading restores those defaults when they are absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package network.dto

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
import network.dto.RephraseTone as Rephrasetone

object MessageRephraseRequestSerializer : GeneratedSerializer<MessageRephraseRequestDTO> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.MessageRephraseRequestDTO",
        this,
        6
    ).apply {
        addElement("hash", false)
        // The serial name msgBody carries the DTO property originalMessage.
        addElement("msgBody", false)
        addElement("tone", false)
        addElement("doRephrase", true)
        addElement("logsTonesId", true)
        addElement("logsRephraseId", true)
    }
    /**
     * One serializer per element in descriptor order: the two log ids are nullable strings and
     * doRephrase is a plain Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = MessageRephraseRequestDTO.serializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            serializers[2],
            IntSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: MessageRephraseRequestDTO
    ) {
        val element = encoder.beginStructure(descriptor)
        val serializers = MessageRephraseRequestDTO.serializers
        element.encodeStringElement(descriptor, 0, value.hash)
        element.encodeStringElement(descriptor, 1, value.originalMessage)
        element.encodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<Rephrasetone>, value.tone)
        // doRephrase is sent only when it is not 1, unless defaults are requested. So 0 is
        // written, while 1 is left out and reads back as 1.
        if(element.shouldEncodeElementDefault(descriptor, 3) || value.doRephrase != 1){
            element.encodeIntElement(descriptor, 3, value.doRephrase)
        }
        // Both log ids are skipped while null, unless the encoder asks for defaults.
        if(element.shouldEncodeElementDefault(descriptor, 4) || value.logsTonesId != null){
            element.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.logsTonesId)
        }
        if(element.shouldEncodeElementDefault(descriptor, 5) || value.logsRephraseId != null){
            element.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.logsRephraseId)
        }
        element.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MessageRephraseRequestDTO {
        val decodable = decoder.beginStructure(descriptor)
        val serializers = MessageRephraseRequestDTO.serializers
        // hash, msgBody and tone start null so that a missing one is caught by the !! at the end.
        // doRephrase starts at its default of 1.
        var hash: String? = null
        var msgBody: String? = null
        var tone: Rephrasetone? = null
        var doRephrase = 1
        var logsTonesId: String? = null
        var logsRephraseId: String? = null
        var isProcessing = true
        while(isProcessing){
            // Any index outside 0..5 throws UnknownFieldException. The object-valued elements
            // receive the value read so far as their previous value.
            when (val index = decodable.decodeElementIndex(descriptor)) {
                0-> hash = decodable.decodeStringElement(descriptor, index)
                1-> msgBody = decodable.decodeStringElement(descriptor, index)
                2-> tone = decodable.decodeSerializableElement(descriptor, index, serializers[2] as KSerializer<Rephrasetone>, tone)
                3-> doRephrase = decodable.decodeIntElement(descriptor, index)
                4-> logsTonesId = decodable.decodeNullableSerializableElement(descriptor, index, StringSerializer, logsTonesId)
                5-> logsRephraseId = decodable.decodeNullableSerializableElement(descriptor, index, StringSerializer, logsRephraseId)
                CompositeDecoder.DECODE_DONE -> isProcessing = false
                else-> throw UnknownFieldException(index)
            }
        }
        decodable.endStructure(descriptor)
        // Input lacking tone, for example only hash and msgBody, throws NullPointerException here
        // instead of producing a DTO.
        return MessageRephraseRequestDTO(
            hash!!, msgBody!!,tone!!, doRephrase, logsTonesId, logsRephraseId
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
