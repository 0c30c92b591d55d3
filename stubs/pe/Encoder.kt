// Library-name alias for Kotlin users: a made-up package for kotlinx-serialization's Encoder.

package pe

typealias Encoder = kotlinx.serialization.encoding.Encoder
