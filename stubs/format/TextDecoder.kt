// Library-name alias: kotlinx.serialization's string format, with decode(text, deserializer)
// handing on to decodeFromString.
package format

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.StringFormat

typealias TextDecoder = StringFormat

fun StringFormat.decode(text: String, loader: DeserializationStrategy<Any?>): Any? = decodeFromString(loader, text)
