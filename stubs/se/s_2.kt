// Library-name holder: the minified name of kotlinx-serialization-json's (1.9.0) JsonNamesMapKt as
// its deserialization names map uses it: p is namingStrategy; g is buildDeserializationNamesMap's
// local putOrThrow (private in the library, so its body stands here: a name given twice throws).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package se

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.JsonException
import kotlinx.serialization.json.internal.namingStrategy

object s_2 {
    fun p(descriptor: SerialDescriptor, json: Json) = descriptor.namingStrategy(json)

    fun g(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
        if (name in map) {
            throw JsonException("The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the names for $entity ${descriptor.getElementName(map.getValue(name))} in $descriptor")
        }
        map[name] = index
    }
}
