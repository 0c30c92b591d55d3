/*
 * Retry outcome holding the returned value and the attempts it took.
 */
package app.retry

data class ResponseResult(val attempts: Int, val response: Any?) : RetryResult() {
    override fun toString(): String = "Response(attempts=$attempts, response=$response)"
}
