// Plain stand-in (a byte channel copied into app.core.TaggedHolder from smithy-kotlin's runtime):
// channel.ByteChannel is a read channel (the real SdkByteReadChannel) that also keeps what it has
// read in [source].
package channel

interface ByteChannel : aws.smithy.kotlin.runtime.io.SdkByteReadChannel {
    /** The bytes read so far. */
    val source: okio.Buffer
}
