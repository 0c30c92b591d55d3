// Stand-ins for a counted Ktor read channel (the app's copy reads it as a source): ReadChannel the
// seam its implementer writes; ChannelHolder a channel with the tracker of bytes read so far
// (read moves up to max bytes into the sink, -1 at the end); TextSink an okio buffer.
package channels

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readAvailable

typealias TextSink = okio.Buffer

interface ReadChannel {
    fun cancel(cause: Throwable?): Boolean

    val availableForRead: Int

    val closedCause: Throwable?

    val isClosedForRead: Boolean

    val isClosedForWrite: Boolean

    suspend fun read(sink: TextSink, max: Long): Long
}

class ByteTracker {
    @Volatile
    private var count = 0L

    fun add(bytes: Long) {
        count += bytes
    }

    fun current(): Long = count
}

class ChannelHolder(val channel: ByteReadChannel, val tracker: ByteTracker = ByteTracker()) {
    suspend fun read(sink: TextSink, max: Long): Long {
        val buffer = ByteArray(minOf(max, 8192L).toInt())
        val read = channel.readAvailable(buffer, 0, buffer.size)
        if (read < 0) return -1L
        sink.write(buffer, 0, read)
        tracker.add(read.toLong())
        return read.toLong()
    }
}
