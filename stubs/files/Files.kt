// Library-name holders: okio's Path and ByteString (served okio 3.9.0) under the made-up names
// that app.util.CommonUtils uses (it reads okio's internal Path.bytes itself); the drive letter is
// okio's Path.volumeLetter.
package files

import okio.ByteString

typealias FilePath = okio.Path

/** The Windows drive letter of an absolute path such as C:\, else null. */
fun okio.Path.driveLetter(): Char? = volumeLetter

object ByteSequence {
    @JvmField
    val EMPTY: ByteString = ByteString.EMPTY

    @JvmStatic
    fun lastIndexOf(bytes: ByteString, other: ByteString): Int = bytes.lastIndexOf(other)

    /** substring$default: [mask] 2 leaves the end index at the end. */
    @JvmStatic
    fun substring(bytes: ByteString, beginIndex: Int, endIndex: Int, mask: Int): ByteString =
        if (mask and 2 != 0) bytes.substring(beginIndex) else bytes.substring(beginIndex, endIndex)
}
