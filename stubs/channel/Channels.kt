// Plain stand-ins (a byte channel's read side, copied into app.core.TaggedHolder from an outside
// SDK): channel.ReadChannel is what a reader sees, channel.ByteChannel a channel that also keeps
// what it has read in [source], and channel.ByteTarget the okio.Buffer that a read fills.
package channel

typealias ByteTarget = okio.Buffer

interface ReadChannel {
    val availableForRead: Int
    val closedCause: Throwable?
    val isClosedForRead: Boolean
    val isClosedForWrite: Boolean

    fun cancel(cause: Throwable?): Boolean

    /** Moves at most [limit] bytes into [target]; -1 at the end of the stream. */
    suspend fun read(target: ByteTarget, limit: Long): Long
}

interface ByteChannel : ReadChannel {
    /** The bytes read so far. */
    val source: okio.Buffer
}
