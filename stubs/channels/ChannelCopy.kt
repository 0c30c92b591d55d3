// Library-name holder for Kotlin users: channels.ChannelCopy, a made-up name of ktor's copy of a read channel
// into a sink (which ktor-io 2.3.12 has only for its own channels): reads the channel (channels.ReadChannel)
// until it ends, writes each chunk to the okio sink, and returns the bytes copied.
package channels

import okio.BufferedSink

object ChannelCopy {
    suspend fun copyTo(channel: ReadChannel, sink: BufferedSink): Long {
        val buffer = TextSink()
        var copied = 0L
        while (true) {
            val read = channel.read(buffer, 8192L)
            if (read == -1L) break
            copied += read
            sink.write(buffer, read)
        }
        sink.flush()
        return copied
    }
}
