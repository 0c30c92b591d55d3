/*
 * Presents an okio Sink as an SdkSink. Each call goes straight to the delegate, and writes pass
 * the buffer's inner okio buffer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

import aws.smithy.kotlin.runtime.io.SdkBuffer as StreamBuffer
import aws.smithy.kotlin.runtime.io.SdkSink as StreamSink
import okio.Sink as J_2

class ForwardingSink(private val delegate: J_2) : StreamSink {

    override fun close() = delegate.close()

    override fun flush() = delegate.flush()

    override fun write(source: StreamBuffer, byteCount: Long) = delegate.write(source.inner, byteCount)
}
