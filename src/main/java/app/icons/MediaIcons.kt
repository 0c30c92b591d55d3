package app.icons

import com.obvezo.justcall.R
import messaging.mms.MessageType

/** The icon that stands for an attachment that is not shown as an image (video, audio, document, ...). */
object MediaIcons {
    @JvmStatic
    fun iconFor(type: MessageType): Int = R.drawable.ic_insert_drive_file_black_24dp
}
