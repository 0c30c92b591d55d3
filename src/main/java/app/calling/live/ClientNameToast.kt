/*
 * Shows a short toast naming the live call's client, but only when the optional enabled state
 * holds true; a null state or a false value shows nothing.
 */
package app.calling.live

import android.widget.Toast
import com.obvezo.justcall.R
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import h0.X_2
import libnames.*

internal class ClientNameToast(
    private val enabledState: X_2<Boolean>?,
    private val activity: CallActivity
) {

    fun show() {
        if (enabledState?.value == true) {
            // Before the activity has started, no lookup happens, so the text falls back to
            // "Client".
            val clientName = if (activity.isStarted.value) {
                val name = activity.callService
                    .callInfo
                    .value
                    ?.displayName
                // A blank name falls back to the number; a missing name shows the default
                if (name == null) {
                    null
                } else if (name.isBlank()) {
                    // callInfo is read again here, so a name of "  " shows whatever client number
                    // it holds at that moment, and a null number still shows "Client".
                    activity.callService.callInfo.value?.clientNumber
                } else {
                    name
                }
            } else {
                null
            }
            val text = activity.getString(
                R.string.call_started_with_name,
                clientName?: "Client"
            )
            Toast.makeText(
                activity,
                text,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
