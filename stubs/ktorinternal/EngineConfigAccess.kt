@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Reads Ktor 2.3.12's internal HttpClientConfig.engineConfig (the engine block set by engine { }),
// which the inlined HttpClient(engineFactory) { } code of the app reads.
package ktorinternal

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig

fun <T : HttpClientEngineConfig> engineConfigOf(config: HttpClientConfig<T>): T.() -> Unit = config.engineConfig
