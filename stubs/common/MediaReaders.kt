// Library-name aliases: Media3's bit and byte readers and the transport stream timing and output
// types (androidx.media3), as TaggedHolder's program table reader names them.
package common

typealias BitReader = androidx.media3.common.util.ParsableBitArray
typealias ByteReader = androidx.media3.common.util.ParsableByteArray
typealias TimestampShifter = androidx.media3.common.util.TimestampAdjuster

/** The bytes the bit reader reads from. */
val androidx.media3.common.util.ParsableBitArray.bytes: ByteArray get() = data
