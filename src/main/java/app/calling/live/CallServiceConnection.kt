/*
 * Implements ServiceConnection for three kinds of target, chosen by kind. Kind 0 hands the bound
 * CallService to a CallActivity and flips its started flag. Kind 1 logs the event and posts a
 * follow-up object through the owner. Any other kind mirrors the service, or null, into a holder's
 * value.
 */
package app.calling.live

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import libnames.*

class CallServiceConnection(
    val target: Any,
    val kind: Int
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        when (kind) {
            0 -> {
                // The casts are unchecked: the binder must be a CallServiceBinder and target must
                // match kind, or binding throws here.
                val binder = service as CallServiceBinder
                val callService = binder.service
                val activity = target as CallActivity
                activity.callService = callService
                // The service is assigned before the flag flips, so observers of isStarted find
                // callService already set.
                activity.isStarted.value = true
            }
            1 -> {
                val owner = target as s9.d_2
                owner.b.b("ServiceConnectionImpl.onServiceConnected(%s)", name)
                owner.a().post(s9.b_2(this, service))
            }
            else -> {
                val binder = service as CallServiceBinder
                val callService = binder.service
                (target as h0.X_2<Any?>).value = callService
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        when (kind) {
            0 -> {
                val activity = target as CallActivity
                // Only the flag is cleared; callService keeps its last reference after a
                // disconnect.
                activity.isStarted.value = false
            }
            1 -> {
                val owner = target as s9.d_2
                owner.b.b("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
                owner.a().post(s9.c_2(this, 0))
            }
            else -> {
                (target as h0.X_2<Any?>).value = null
            }
        }
    }
}
