/*
 * Wraps an SdkSource as an okio Source. Each read wraps the okio Buffer in a new SdkBuffer, and
 * the source reports no timeout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

import aws.smithy.kotlin.runtime.io.SdkBuffer as StreamBuffer
import aws.smithy.kotlin.runtime.io.SdkSource as StreamSource
import okio.Source as L_2
import okio.Timeout

class SourceAdapter(private val delegate: StreamSource) : L_2 {

    override fun close() = delegate.close()

    override fun timeout() = Timeout.NONE

    override fun read(sink: okio.Buffer, byteCount: Long) = delegate.read(StreamBuffer(sink), byteCount)
}
