package app.engine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

public class RequestSendCoroutine(private val owner: ad.d_2, private val request: gd.e_2) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Refuse to send when the engine's job is missing or no longer active
        val job = (owner as ad.f_2).i()[Job]
        if (job == null || !job.isActive) {
            throw Yc.a_2()
        }
        // The send starts only after the job check passes, so a stopped engine never begins a
        // request.
        return (owner as bd.b_2).n(request)
    }
}
