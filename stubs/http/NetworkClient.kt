// Library-name holder: Ktor 2.3.12's HTTP client.
package http

typealias NetworkClient = io.ktor.client.HttpClient
