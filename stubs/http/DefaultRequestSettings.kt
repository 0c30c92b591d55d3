// Library-name alias: Ktor 2.3.12's DefaultRequest plugin configuration, and its headers as called.
package http

import io.ktor.client.plugins.DefaultRequest
import io.ktor.http.HeadersBuilder

typealias DefaultRequestSettings = DefaultRequest.DefaultRequestBuilder

fun DefaultRequest.DefaultRequestBuilder.headers(): HeadersBuilder = headers
