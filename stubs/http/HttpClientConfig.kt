// Library-name alias: Ktor 2.3.12's HttpClientConfig of an OkHttp client, as the app's
// HttpClient(OkHttp) { } set-up builds it by hand: enabled is expectSuccess (non-2xx answers fail),
// engineConfig the engine block, and install takes the app's configuration lambdas.
package http

import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpClientPlugin

typealias HttpClientConfig = io.ktor.client.HttpClientConfig<OkHttpConfig>

var io.ktor.client.HttpClientConfig<*>.enabled: Boolean
    get() = expectSuccess
    set(value) {
        expectSuccess = value
    }

val io.ktor.client.HttpClientConfig<OkHttpConfig>.engineConfig: OkHttpConfig.() -> Unit
    get() = ktorinternal.engineConfigOf(this)

fun <B : Any, P : Any> io.ktor.client.HttpClientConfig<*>.install(plugin: HttpClientPlugin<B, P>, configure: (Any?) -> Any?) {
    install(plugin) { configure(this) }
}
