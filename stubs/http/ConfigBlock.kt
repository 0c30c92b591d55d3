// Library-name alias: the engine block of Ktor 2.3.12's HttpClientConfig for OkHttp.
package http

typealias ConfigBlock = io.ktor.client.engine.okhttp.OkHttpConfig.() -> Unit
