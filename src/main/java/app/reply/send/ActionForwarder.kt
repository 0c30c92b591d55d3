/*
 * Adapts two different callbacks behind one Function1, and kind decides what target and
 * handlerFlag must be. For kind 0, the argument is a list of content URIs. Each URI is queried
 * through the ContentResolver in handlerFlag for its display name and size, then paired with its
 * MIME type in a SelectedMmsData. The batch goes to the list callback in target. Any other kind
 * treats the argument as a SavedReply, tells the SavedReplyViewModel in target to edit it, and
 * then navigates the NavController in handlerFlag. A mismatched kind and argument pair fails the
 * casts with ClassCastException.
 */
package app.reply.send

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import androidx.navigation.NavController
import messaging.mms.SelectedMmsData
import app.inbox.SavedReply

class ActionForwarder(
    private val kind: Int,
    private val target: Any,
    private val handlerFlag: Any
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val uris = o as List<Uri>
                val items = mutableListOf<SelectedMmsData>()
                uris.forEach { uri ->
                    val contentResolver = handlerFlag as ContentResolver
                    contentResolver.query(uri, null, null, null, null).use { cursor ->
                        val nameIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val sizeIndex = cursor?.getColumnIndex(OpenableColumns.SIZE)
                        // When the query returns null or no row, fileName falls back to an empty
                        // name and size to 0L.
                        val hasRow = cursor?.moveToFirst() == true

                        items.add(
                            SelectedMmsData(
                                uri = uri,
                                mimeType = contentResolver.getType(uri) ?: "",
                                fileName = if (hasRow && nameIndex != null && nameIndex >= 0) cursor!!.getString(nameIndex) ?: "" else "",
                                size = if (hasRow && sizeIndex != null && sizeIndex >= 0) cursor!!.getLong(sizeIndex) else 0L
                            )
                        )
                        cursor?.close()
                    }
                }
                // With no URIs, target is never called.
                if (items.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    (target as (List<SelectedMmsData>) -> Unit).invoke(items)
                }
            }
            else -> {
                val item = o as SavedReply
                val vm = target as SavedReplyViewModel
                // The view model is updated before navigating, so the reply is already selected
                // and its attachments appended when the edit route opens.
                vm.handleAction(EditSavedReply(selectedSavedReply = item))
                (handlerFlag as NavController).navigate("edit_saved_reply")
            }
        }
    }
}
