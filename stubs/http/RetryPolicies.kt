// Library-name holder: the conditions that Ktor 2.3.12's HttpRequestRetry.noRetry() sets, a
// response and an exception that are never retried.
package http

import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

object RetryPolicies {
    val noRetry: HttpRequestRetry.ShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean = { _, _ -> false }
    val noRetryOnException: HttpRequestRetry.ShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean = { _, _ -> false }
}
