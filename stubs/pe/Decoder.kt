// Library-name alias for Kotlin users: a made-up package for kotlinx-serialization's Decoder.

package pe

typealias Decoder = kotlinx.serialization.encoding.Decoder
