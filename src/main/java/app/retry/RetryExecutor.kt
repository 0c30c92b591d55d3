/*
 * Runs a suspending block repeatedly under a retry policy and turns the final outcome into a
 * result object or a thrown error. execute acquires a continuation from the client and passes it
 * to runAttempts. runAttempts loops: it runs the block, asks the policy for a decision, then
 * returns, throws, or advances the continuation and calls the delayer before trying again. The
 * acquired continuation is released by handleResult when the policy accepts, or by execute's catch
 * when anything is thrown.
 */
package app.retry

import app.retry.AttemptContinuation
import app.attempt.NoOpResponseHandler
import app.client.RetryClient
import app.errors.MissingBranchException
import app.policy.AcceptDecision
import app.policy.RejectDecision
import app.policy.RetryDecision
import app.policy.RetryPolicy
import app.state.StateFactory
import app.timing.SystemTimeSource
import io.sentry.Y0_2
import java.util.concurrent.CancellationException

class RetryExecutor {
    private val defaults = RetryDefaults

    /**
     * One client is built per executor and configured before any acquire call, and every execute
     * call takes its continuation from it.
     */
    private val client: RetryClient =
        RetryClient().also {
            it.handler = NoOpResponseHandler
            it.timeSource = SystemTimeSource
            it.interval = 500
            it.startMark = SystemTimeSource.markNow()
            it.state = StateFactory.create()
        }

    private val delayer: Y0_2 = Y0_2(6)

    /**
     * Runs [block] until [policy] accepts or rejects its result, waiting between attempts.
     * A failure of the block is handed to the policy, except cancellation, which is rethrown.
     */
    suspend fun runAttempts(
        block: suspend () -> Any?,
        policy: RetryPolicy,
        attempt: Int,
        context: AttemptContinuation,
    ): RetryResult {
        var attempts = attempt
        var current = context

        while (true) {
            // runCatching catches every Throwable, including coroutine cancellation, so the
            // following check must rethrow cancellation to keep it propagating instead of letting
            // the policy retry it.
            val result = runCatching { block() }
            val exception = result.exceptionOrNull()
            if (exception is CancellationException) throw exception

            when (val decision = policy.evaluate(result)) {
                is AcceptDecision -> return handleResult(current, attempts, result)
                is RejectDecision -> throw result.exceptionOrNull()
                    ?: RetryError("The operation resulted in a non-retryable failure", null, result.getOrNull())
                is RetryDecision -> {
                    // Since execute starts at attempt 1, the block runs at most three times:
                    // retries after attempts 1 and 2 go ahead, and a retry decision on attempt 3
                    // fails.
                    if (attempts >= maxRetries) {
                        throwFailure(attempts, result)
                    }
                    delayer.f(attempts)
                    current = current.advance(decision.update)
                    attempts++
                }
                else -> throw MissingBranchException(0)
            }
        }
    }

    suspend fun execute(policy: RetryPolicy, block: suspend () -> Any?): RetryResult {
        // This context is released through handleResult on the accept path, and here on any failure.
        val context = client.acquire()
        try {
            return runAttempts(block, policy, 1, context)
        } catch (e: Throwable) {
            RetryClient.release(context.handle, context.owner)
            throw e
        }
    }

    suspend fun handleResult(
        context: AttemptContinuation,
        attempts: Int,
        result: Result<Any?>,
    ): RetryResult {
        RetryClient.release(context.handle, context.owner)
        val response = result.getOrNull()
        val exception = result.exceptionOrNull()
        // An accepted failure is returned as an ExceptionResult rather than thrown.
        return if (exception != null) {
            ExceptionResult(attempts, exception)
        } else {
            ResponseResult(attempts, response)
        }
    }

    fun throwFailure(attempts: Int, result: Result<Any?>): Nothing {
        val exception = result.exceptionOrNull()
        if (exception != null) throw exception
        throw RetryError("Took more than 3 to get a successful response", null, result.getOrNull())
    }

    companion object {
        const val maxRetries: Int = 3
    }
}
