/*
 * Reads and writes VoicemailDetailsDto as an object with two optional elements: id as a nullable
 * Long at index 0 and callSid as a nullable String at index 1. The descriptor, childSerializers,
 * the decode loop and the encode steps all depend on that index order, so they must change
 * together. Decoding leaves any element missing from the input as null. Encoding leaves out null
 * values unless the format is set to write defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.dto.VoicemailDetailsDTO as VoicemailDetailsDto

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VoicemailDetailsSerializer2 : GeneratedSerializer<VoicemailDetailsDto> {
    /**
     * Both elements are optional, so {} decodes to an id and callSid of null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.CallLogDetailsResponseDTO.CallLogDetailsDTO.VoicemailDetailsDTO", this, 2).apply {
        this.addElement("id", true)
        this.addElement("callSid", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(
        decoder: Decoder
    ): VoicemailDetailsDto {
        val coder = decoder.beginStructure(descriptor = this.descriptor)
        var permanent_ = true
        var left_: Long? = null
        var callSid: String? = null
        while (permanent_) {
            // Elements may arrive in any order; the loop stops on DECODE_DONE, and any index other
            // than 0 or 1 throws UnknownFieldException.
            when (val index = coder.decodeElementIndex(descriptor = this.descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    permanent_ = false
                }

                0 -> {
                    left_ = coder.decodeNullableSerializableElement(
                        this.descriptor,
                        0,
                        Long.serializer(),
                        left_
                    )
                }

                1 -> {
                    callSid = coder.decodeNullableSerializableElement(
                        this.descriptor,
                        1,
                        String.serializer(),
                        callSid
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }
        coder.endStructure(descriptor = this.descriptor)
        // The arguments are positional, so this relies on the constructor taking id first and
        // callSid second; for {"callSid":"CA1","id":7} it builds id 7 and callSid "CA1".
        return VoicemailDetailsDto(left_, callSid)
    }

    override fun serialize(
        encoder: Encoder,
        value: VoicemailDetailsDto
    ) {
        val coder = encoder.beginStructure(descriptor = this.descriptor)
        // With default settings a null id is skipped, so id = null with callSid = "x" writes only
        // callSid.
        val func = coder.shouldEncodeElementDefault(descriptor = this.descriptor, index = 0)
        val close = value.id
        if (func || close != null) {
            coder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = Long.serializer(),
                value = close
            )
        }
        val b = coder.shouldEncodeElementDefault(descriptor = this.descriptor, index = 1)
        val callSid = value.callSid
        if (b || callSid != null) {
            coder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = String.serializer(),
                value = callSid
            )
        }
        // Must follow both element writes to close the object.
        coder.endStructure(descriptor = this.descriptor)
    }
}
