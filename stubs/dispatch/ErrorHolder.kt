// Stand-in for Coil's private BitmapFactoryDecoder.ExceptionCatchingSource (coil-base 2.7.0):
// BitmapFactory swallows read errors and returns null, so the source keeps the last one for the
// decoder to throw.
package dispatch

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ErrorHolder(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null
        private set

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            throw e
        }
    }
}
