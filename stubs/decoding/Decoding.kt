// Stand-ins for a kotlinx-serialization decoder's seams as the app's copy reads them: Descriptor =
// SerialDescriptor; StructureReader (openStructure), ValueReader (the primitive reads) and
// FieldReader (encodeOnly) are what its implementer writes; DecodingException =
// SerializationException.
package decoding

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor

typealias DecodingException = kotlinx.serialization.SerializationException

interface StructureReader {
    fun openStructure(descriptor: Descriptor): StructureReader
}

interface ValueReader {
    fun readString(): String

    fun readInt(): Int

    fun readLong(): Long

    fun readBoolean(): Boolean

    fun readNull(): Nothing?

    fun readIntOrNull(): Int?
}

interface FieldReader {
    fun encodeOnly()
}
