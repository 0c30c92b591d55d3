// Stand-in for the member that app/callbacks2/CallStateSync.kt kind 7 references: smithy-kotlin's
// StandardRetryPolicy.evaluateSpecificExceptions, which the served runtime-core keeps protected, so
// it cannot be called from here. Its result is the served RetryDirective; the retry policy's other
// types (RetryDirective.RetryError, RetryErrorType, the SDK exceptions) are the real ones in place.
package app.error2

import aws.smithy.kotlin.runtime.retries.policy.RetryDirective

/** Decides from an exception whether and why to retry; null when it has no opinion. */
fun interface RetryClassifier {
    fun classify(error: Throwable): RetryDirective?
}
