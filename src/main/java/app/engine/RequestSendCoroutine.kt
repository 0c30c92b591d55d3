/*
 * Runs one request through an HTTP client engine as a suspending block: it first checks that the
 * engine's Job exists and is active, then returns whatever execute yields for the stored request.
 */
package app.engine

import io.ktor.client.engine.ClientEngineClosedException
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.util.InternalAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

public class RequestSendCoroutine(private val owner: HttpClientEngine, private val request: HttpRequestData) :
    suspend (CoroutineScope) -> Any? {
    @OptIn(InternalAPI::class)
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Refuse to send when the engine's job is missing or no longer active
        val job = owner.coroutineContext[Job]
        if (job == null || !job.isActive) {
            throw ClientEngineClosedException()
        }
        // The scope argument is not used, and execute is suspended on in the caller's coroutine.
        return owner.execute(request)
    }
}
