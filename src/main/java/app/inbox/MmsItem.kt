package app.inbox

import android.net.Uri
import messaging.mms.MessageType

/** One file attached to a message: where it is and what kind it is. */
data class MmsItem(val uri: Uri, val type: MessageType)
