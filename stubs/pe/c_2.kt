// Library-name alias for Kotlin users: the minified name of kotlinx-serialization's Decoder.

package pe

typealias c_2 = kotlinx.serialization.encoding.Decoder
