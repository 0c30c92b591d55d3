// Library-name alias for Kotlin users: the minified name of kotlinx-serialization's Encoder.

package pe

typealias d_2 = kotlinx.serialization.encoding.Encoder
