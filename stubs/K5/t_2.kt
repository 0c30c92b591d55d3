// Stand-in for the byte buffer of Ktor's I/O (minified K5.t_2; the app's Ktor is a newer one than
// the served 2.x): bytes written to it are kept in order.
package K5

import java.io.ByteArrayOutputStream

class t_2 {
    private val bytes = ByteArrayOutputStream()

    fun write(source: ByteArray, offset: Int, length: Int) = bytes.write(source, offset, length)

    fun readBytes(): ByteArray = bytes.toByteArray()
}
