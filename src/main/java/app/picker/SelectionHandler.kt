/*
 * Turns a selection into a MainViewModel event chosen by kind: a new default calling number, a new
 * default messaging number, or a picked incoming-call ringtone.
 */
package app.picker

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.core.content.IntentCompat
import app.inbox.JcCallingNumber as CallingNumber
import app.inbox.JcMessagingNumber as MessagingNumber
import app.settings.DefaultCallingNumberUpdated
import app.settings.DefaultMessagingNumberUpdated
import app.settings.IncomingCallRingtoneUpdated
import app.settings.MainViewModel

/**
 * @param kind 0 = calling-number callback, 1 = messaging-number callback, any other value =
 *             ringtone picker result.
 */
class SelectionHandler(
    val callback: MainViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // A null or mismatched value throws at the cast, and no event is sent.
            0 -> callback.handleEvent(DefaultCallingNumberUpdated(value as CallingNumber))
            1 -> callback.handleEvent(DefaultMessagingNumberUpdated(value as MessagingNumber))
            else -> {
                // Other result codes, such as a cancel, send no event.
                val result = value as ActivityResult
                // -1 is the "OK" result code
                if (result.resultCode == -1) {
                    val uri = result.data?.let {
                        IntentCompat.getParcelableExtra(
                            it,
                            android.media.RingtoneManager.EXTRA_RINGTONE_PICKED_URI,
                            Uri::class.java
                        )
                    }
                    // uri is null when the result has no intent or lacks the picked-URI extra; the
                    // event is still sent with null.
                    callback.handleEvent(IncomingCallRingtoneUpdated(uri))
                }
            }
        }
    }
}
