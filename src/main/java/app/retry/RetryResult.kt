package app.retry

/**
 * What a retried block came to after its attempts: a response or the exception that stopped it.
 */
sealed class RetryResult
