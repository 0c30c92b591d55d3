package app.io

import app.stream.StreamBuffer
import app.stream.StreamSource
import ze.L_2

/**
 * Lets a StreamSource read from an L_2 by passing along the wrapped buffer.
 */
class ForwardingSource(private val delegate: L_2) : StreamSource {

    override fun close() = delegate.close()

    override fun read(sink: StreamBuffer, byteCount: Long) = delegate.R(sink.buffer, byteCount)
}
