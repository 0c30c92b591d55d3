// Stand-in (smithy-kotlin runtime, not served): the retry policy's types that
// app/callbacks2/CallStateSync.kt kinds 7-10 use: RetryErrorType as ErrorReason, RetryDirective as
// ContentLoadingState (app/error2/RetryError.kt is its RetryError), RetryPolicy as RetryClassifier.
package app.error2

enum class ErrorReason { ServerSide, ClientSide, Throttling, Transient, Timeout }

/** What a retry policy decides about one attempt's outcome. */
abstract class ContentLoadingState

/** Decides from an exception whether and why to retry; null when it has no opinion. */
fun interface RetryClassifier {
    fun classify(error: Throwable): ContentLoadingState?
}
