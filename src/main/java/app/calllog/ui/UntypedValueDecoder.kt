package app.calllog.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands a downloaded image on to other apps: to share it, or to open it in a viewer. */
object UntypedValueDecoder {
    @JvmStatic
    fun shareImage(context: Context, uri: Uri) {
        val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun openImage(context: Context, uri: Uri) {
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(view)
    }
}
