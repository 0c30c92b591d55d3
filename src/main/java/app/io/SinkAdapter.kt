/*
 * Does the reverse of ForwardingSink by wrapping an SdkSink as an okio Sink. Calls go to the
 * delegate as they come.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

import aws.smithy.kotlin.runtime.io.SdkBuffer as StreamBuffer
import aws.smithy.kotlin.runtime.io.SdkSink as StreamSink
import okio.Sink as J_2
import okio.Timeout

class SinkAdapter(private val delegate: StreamSink) : J_2 {

    override fun close() = delegate.close()

    override fun flush() = delegate.flush()

    /**
     * This always returns Timeout.NONE, so no timeout comes from the delegate.
     */
    override fun timeout() = Timeout.NONE

    /**
     * Each write wraps the okio Buffer in a new SdkBuffer, and nothing is kept between calls.
     */
    override fun write(source: okio.Buffer, byteCount: Long) = delegate.write(StreamBuffer(source), byteCount)
}
