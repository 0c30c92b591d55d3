// Library-name holder: the completion handler of Ktor 2.3.12's HttpClient(engineFactory) { }, which
// closes the engine once the client's job completes.
package visitors

import io.ktor.client.engine.HttpClientEngine

class DrawableVisitor(private val engine: HttpClientEngine, @Suppress("UNUSED_PARAMETER") kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        engine.close()
    }
}
