// Stand-ins for Play services' cloud messaging RPC (play-services-cloud-messaging 17.2.0 is served;
// its callers, copies of Firebase internals that no job reaches, are not yet pointed at it, and here
// its client would fail the same way, with no Play services app): a client that sends a request
// bundle (no messenger service here, so the task fails), the direct executor, and the mapper of a
// reply bundle to the response (the bundle itself).
package rpc

import android.os.Bundle
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class RpcClient {
    fun send(request: Bundle): Task<Bundle> = Tasks.forException(java.io.IOException("MISSING_INSTANCEID_SERVICE"))
}

object RpcExecutors {
    @JvmField
    val direct: Executor = Executor { it.run() }
}

object ResponseMapper : SuccessContinuation<Bundle, Bundle> {
    val INSTANCE: ResponseMapper get() = this

    override fun then(result: Bundle?): Task<Bundle> = Tasks.forResult(result ?: Bundle())
}
