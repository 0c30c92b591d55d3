// Stand-in for the task that Retrofit's ExecutorCallbackCall posts to its executor (minified Fe.l;
// Retrofit is served, but this task is a lambda compiled to a private method of the anonymous
// ExecutorCallbackCall$1, with no class of its own): it hands the response (kind 0) or the failure
// (kind 1) to the callback, with the executor call as the call. The relay holds that call in its
// secondary field.
package Fe

import app.core.SharedHelper

class l(
    private val relay: SharedHelper,
    private val callback: retrofit2.Callback<Any?>,
    private val value: Any?,
    private val kind: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val call = relay.secondary as retrofit2.Call<Any?>
        if (kind == 0) callback.onResponse(call, value as retrofit2.Response<Any?>) else callback.onFailure(call, value as Throwable)
    }
}
