package app.io

import app.stream.StreamBuffer
import app.stream.StreamSource
import ze.L_2
import ze.N_2

/**
 * Exposes a StreamSource as L_2, with every ze buffer wrapped in a StreamBuffer.
 */
class SourceAdapter(private val delegate: StreamSource) : L_2 {

    override fun close() = delegate.close()

    override fun timeout() = N_2.d

    override fun R(sink: ze.j_2, byteCount: Long) = delegate.read(StreamBuffer(sink), byteCount)
}
