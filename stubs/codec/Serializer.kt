// Library name for Kotlin users (kotlinx-serialization): codec.Serializer is a KSerializer.
package codec

typealias Serializer = kotlinx.serialization.KSerializer<*>
