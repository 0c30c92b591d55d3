package app.io

import app.stream.StreamBuffer
import app.stream.StreamSink
import ze.J_2

/**
 * Lets a StreamSink call write onto a J_2 by unwrapping the buffer passed in.
 */
class ForwardingSink(private val delegate: J_2) : StreamSink {

    override fun close() = delegate.close()

    override fun flush() = delegate.flush()

    override fun write(source: StreamBuffer, byteCount: Long) = delegate.E(source.buffer, byteCount)
}
