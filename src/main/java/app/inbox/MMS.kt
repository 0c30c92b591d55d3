/*
 * Pairs an Android Uri with a MessageType.
 */
package app.inbox

import android.net.Uri
import messaging.mms.MessageType

data class MMS(
    val uri: Uri,
    val type: MessageType
)
