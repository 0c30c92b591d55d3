// media3's ParsableByteArray (androidx.media3:media3-common, served) under its minified name
// I2.s_2, with its minified members handed on: a data, b position, c limit, a() bytesLeft,
// C reset(limit), D reset(data, limit), F setPosition, G skipBytes, t readUnsignedByte,
// z readUnsignedShort.
package I2

import androidx.media3.common.util.ParsableByteArray

typealias s_2 = ParsableByteArray

val ParsableByteArray.a: ByteArray
    get() = data
val ParsableByteArray.b: Int
    get() = position
val ParsableByteArray.c: Int
    get() = limit()

fun ParsableByteArray.a(): Int = bytesLeft()
fun ParsableByteArray.C(limit: Int) = reset(limit)
fun ParsableByteArray.D(data: ByteArray, limit: Int) = reset(data, limit)
fun ParsableByteArray.F(position: Int) = setPosition(position)
fun ParsableByteArray.G(bytes: Int) = skipBytes(bytes)
fun ParsableByteArray.t(): Int = readUnsignedByte()
fun ParsableByteArray.z(): Int = readUnsignedShort()
