/*
 * Ktor's retry configuration under other names; each property reads and writes one predicate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Library-name alias: Ktor 2.3.12's HttpRequestRetry configuration; retryCondition and
// exceptionRetryCondition are its shouldRetry and shouldRetryOnException.
package http

import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

typealias RetrySettings = HttpRequestRetry.Configuration

var HttpRequestRetry.Configuration.retryCondition: HttpRequestRetry.ShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean
    get() = shouldRetry
    set(value) {
        shouldRetry = value
    }

var HttpRequestRetry.Configuration.exceptionRetryCondition: HttpRequestRetry.ShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean
    get() = shouldRetryOnException
    set(value) {
        shouldRetryOnException = value
    }
