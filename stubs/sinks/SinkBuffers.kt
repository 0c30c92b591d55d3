// Library-name holder for Kotlin users: sinks.SinkBuffers, a made-up name of okio's Sink.buffer() (okio 3).
package sinks

import okio.BufferedSink
import okio.Sink
import okio.buffer

object SinkBuffers {
    fun buffer(sink: Sink): BufferedSink = sink.buffer()
}
