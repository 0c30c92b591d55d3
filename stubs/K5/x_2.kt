// Stand-in for Ktor's ByteReadChannel (minified K5.x_2; the app's Ktor is a newer one than the
// served 2.x), with the members that the app's channels implement and read.
package K5

interface x_2 {
    val availableForRead: Int
    val closedCause: Throwable?
    val isClosedForRead: Boolean
    val isClosedForWrite: Boolean

    fun cancel(cause: Throwable?): Boolean

    suspend fun read(sink: t_2, limit: Long): Long
}
