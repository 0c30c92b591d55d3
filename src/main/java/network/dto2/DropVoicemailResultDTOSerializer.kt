/*
 * Serializes AltDataSource under the DropVoicemailResultDTO serial name as an object with a single
 * optional, nullable "status" element. Decoding reads element indices until the decoder reports it
 * is done, so a missing status leaves null, and any other index throws UnknownFieldException.
 * Encoding omits a null status unless the format asks for defaults to be written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer

@OptIn(InternalSerializationApi::class)
object DropVoicemailResultDTOSerializer : GeneratedSerializer<AltDataSource> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.obvezo.justcall.core.network.dto.DropVoicemailResultDTO"
    ) {
        element("status", String.serializer().nullable.descriptor, isOptional = true)
    }

    /**
     * Returns one serializer per descriptor element, in the same order; here that is just the
     * nullable String for status.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun deserialize(decoder: Decoder): AltDataSource {
        val dec = decoder.beginStructure(descriptor)
        var status: String? = null
        // Indices arrive in the order the format reads them; if status repeats, the last value
        // read wins, because the previous value is passed in as the old value.
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> status =
                    dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure before the object is built, so the decoder finishes consuming the
        // input first.
        dec.endStructure(descriptor)
        return AltDataSource(status)
    }

    override fun serialize(encoder: Encoder, value: AltDataSource) {
        val enc = encoder.beginStructure(descriptor)
        // A null status is only written when the format encodes defaults.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            enc.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)
        }
        enc.endStructure(descriptor)
    }
}
