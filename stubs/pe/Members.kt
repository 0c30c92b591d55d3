// Library-name members for Kotlin users: minified names of kotlinx-serialization's Decoder, Encoder,
// CompositeDecoder and CompositeEncoder members, as extensions that hand on to the real member.
package pe

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** beginStructure */
fun Decoder.a(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)

/** beginStructure */
fun Encoder.a(descriptor: SerialDescriptor): CompositeEncoder = beginStructure(descriptor)

/** decodeElementIndex */
fun CompositeDecoder.g(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)

/** decodeNullableSerializableElement */
fun <T : Any> CompositeDecoder.o(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T? =
    decodeNullableSerializableElement(descriptor, index, deserializer, previousValue)

/** decodeStringElement */
fun CompositeDecoder.k(descriptor: SerialDescriptor, index: Int): String = decodeStringElement(descriptor, index)

/** endStructure */
fun CompositeDecoder.c(descriptor: SerialDescriptor) = endStructure(descriptor)

/** encodeNullableSerializableElement */
fun <T : Any> CompositeEncoder.o(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) =
    encodeNullableSerializableElement(descriptor, index, serializer, value)

/** encodeStringElement */
fun CompositeEncoder.x(descriptor: SerialDescriptor, index: Int, value: String) = encodeStringElement(descriptor, index, value)

/** endStructure */
fun CompositeEncoder.c(descriptor: SerialDescriptor) = endStructure(descriptor)

/**
 * shouldEncodeElementDefault: the minified member dropped the element index, which the JSON
 * encoders the app uses never read; index 0 is passed on in its place.
 */
fun CompositeEncoder.n(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)
