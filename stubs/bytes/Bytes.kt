// Library names for Kotlin users (okio 3.9): bytes.ByteBuf is okio.Buffer, bytes.ByteSeq is
// okio.ByteString, and bytes.ByteSeqOptions.of builds an okio.Options from encoded names. The
// extensions hand on to Buffer's members under the names the program calls.
package bytes

import okio.Buffer
import okio.ByteString
import okio.Options

typealias ByteBuf = Buffer
typealias ByteSeq = ByteString

object ByteSeqOptions {
    fun of(encoded: Array<ByteString?>): Options = Options.of(*encoded.requireNoNulls())
}

/** Buffer.writeUtf8(text, begin, end) */
fun Buffer.writeText(begin: Int, end: Int, text: String): Buffer = writeUtf8(text, begin, end)

/** Buffer.writeUtf8(text) */
fun Buffer.writeString(text: String): Buffer = writeUtf8(text)

/** Buffer.readByteString(count) */
fun Buffer.readBytes(count: Long): ByteString = readByteString(count)
