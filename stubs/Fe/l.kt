// Stand-in for the task that Retrofit's ExecutorCallbackCall posts to its executor (minified Fe.l;
// Retrofit is not served): it hands the response (kind 0) or the failure (kind 1) to the callback,
// with the executor call as the call. The relay holds that call in its secondary field.
package Fe

import app.core.SharedHelper

class l(
    private val relay: SharedHelper,
    private val callback: f_2<Any?>,
    private val value: Any?,
    private val kind: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val call = relay.secondary as m_2
        if (kind == 0) callback.onResponse(call, value as T_2<Any?>) else callback.onFailure(call, value as Throwable)
    }
}
