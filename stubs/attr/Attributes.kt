// Library-name aliases: Ktor's attribute key and attribute map (io.ktor.util), as TaggedHolder's
// property delegate names them, with the key's value type fixed to Any.
package attr

typealias AttributeKey = io.ktor.util.AttributeKey<Any>
typealias Attributes = io.ktor.util.Attributes
