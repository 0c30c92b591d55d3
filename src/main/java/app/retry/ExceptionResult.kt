/*
 * Retry outcome holding a thrown failure and how many attempts ran.
 */
package app.retry

data class ExceptionResult(val attempts: Int, val exception: Throwable) : RetryResult() {
    override fun toString(): String = "Exception(attempts=$attempts, exception=$exception)"
}
