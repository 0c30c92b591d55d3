/*
 * Shows a short toast naming the call's contact, but only when the optional enabled state holds
 * true; a null state or a false value shows nothing.
 */
package app.calling.live

import android.widget.Toast
import com.obvezo.justcall.R
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import h0.X_2
import libnames.*

internal class AgentNameToast(
    private val enabledState: X_2<Boolean>?,
    private val activity: CallActivity
) {

    fun show() {
        if (enabledState?.value == true) {
            // Before the activity has started, no name is looked up, so the text falls back to
            // "Agent".
            val agentName = if (activity.isStarted.value) {
                // A blank contact name falls back to the contact's number; a null contact yields
                // null.
                activity.callService
                    .contact
                    ?.takeIf { it.name.isNotBlank() }
                    ?.name
                    ?: activity.callService.contact?.number
            } else {
                null
            }
            val text = activity.getString(
                R.string.call_started_with_name,
                agentName?: "Agent"
            )
            Toast.makeText(
                activity,
                text,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
