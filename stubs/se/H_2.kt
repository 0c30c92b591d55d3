// Library-name alias for Kotlin users: the minified name of the kotlinx-serialization encoder class
// that a serializer casts its structure encoder to (AbstractEncoder, whose members it calls).
package se

typealias H_2 = kotlinx.serialization.encoding.AbstractEncoder
