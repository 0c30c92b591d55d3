// Library-name alias: kotlinx.serialization's deserializer of a response's type.
package types

typealias TypeResult = kotlinx.serialization.DeserializationStrategy<Any?>
