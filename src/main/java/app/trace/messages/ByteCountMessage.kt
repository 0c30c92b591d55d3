/*
 * Lazily builds a byte-count trace message whose wording is picked by an integer kind.
 */
package app.trace.messages

class ByteCountMessage(
    private val byteCount: Long,
    private val kind: Int
) : () -> String {

    /**
     * Kinds other than 0 and 1 fall to the header text.
     */
    override fun invoke(): String = when (kind) {
        0 -> "finished sending request body: bytesSent=$byteCount"
        1 -> "response body finished: bytesConsumed=$byteCount"
        else -> "response headers end: contentLengthHeader=$byteCount"
    }

}
