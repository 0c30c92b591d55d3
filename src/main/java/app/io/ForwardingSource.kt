/*
 * Presents an okio Source as an SdkSource, reading into the buffer's inner okio buffer and
 * returning the delegate's count.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

import aws.smithy.kotlin.runtime.io.SdkBuffer as StreamBuffer
import aws.smithy.kotlin.runtime.io.SdkSource as StreamSource
import okio.Source as L_2

class ForwardingSource(private val delegate: L_2) : StreamSource {

    override fun close() = delegate.close()

    override fun read(sink: StreamBuffer, byteCount: Long) = delegate.read(sink.inner, byteCount)
}
