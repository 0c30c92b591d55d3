package app.io

import app.stream.StreamBuffer
import app.stream.StreamSink
import ze.J_2
import ze.N_2

/**
 * Exposes a StreamSink as J_2, with every incoming ze buffer wrapped in a StreamBuffer.
 */
class SinkAdapter(private val delegate: StreamSink) : J_2 {

    override fun close() = delegate.close()

    override fun flush() = delegate.flush()

    /**
     * This always returns N_2.d, so no timeout comes from the delegate.
     */
    override fun timeout() = N_2.d

    override fun E(source: ze.j_2, byteCount: Long) = delegate.write(StreamBuffer(source), byteCount)
}
