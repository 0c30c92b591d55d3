/*
 * Click handler that opens the message's URI through DeviceInfo.openUri, passing the URI's string
 * form and false. Every variant value leads to the same call.
 */
package app.messages

import android.content.Context
import app.inbox.MmsItem
import app.media.DeviceInfo

class ShowMessageAction(
    val context: Context,
    val message: MmsItem,
    val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> DeviceInfo.openUri(context, message.uri.toString(), false)
            else -> DeviceInfo.openUri(context, message.uri.toString(), false)
        }
    }
}
