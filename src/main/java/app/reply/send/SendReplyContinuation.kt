/*
 * Saves a reply with its attachments. Pending attachments go through the repository's
 * downloadAttachment in parallel, and any failure aborts with an error listing the file names.
 * Otherwise the reply is created, or, when one is selected, updated through settings. Busy is
 * cleared on both the abort and completion paths.
 */
package app.reply.send

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import messaging.mms.SelectedMmsData
import messaging.mms.UploadedMmsData

    internal suspend fun sendReply(viewModel: SavedReplyViewModel, scope: CoroutineScope, e: SaveSavedReply) {
        val selectedAttachments = arrayListOf<SelectedMmsData>()
        val alreadyUploadedAttachments = arrayListOf<UploadedMmsData>()

        // Splits the current attachments into pending and already uploaded. An attachment that
        // matches neither type is left out of the reply.
        viewModel._attachments.value.forEach { attachment ->
            when (attachment) {
                is SelectedMmsData -> selectedAttachments.add(attachment)
                is UploadedMmsData -> alreadyUploadedAttachments.add(attachment)
            }
        }

        // Upload any files not previously uploaded, in parallel, and collect the attachments to be
        // included in reply.
        val responses = selectedAttachments.map { attachment ->
            scope.async { viewModel.repository.downloadAttachment(attachment) }
        }.awaitAll()

        val failedUploadFiles = arrayListOf<String>()

        // The responses keep the order of selectedAttachments, so index maps each failed result
        // back to its file name. Each successful result joins the uploaded list.
        responses.forEachIndexed { index, result ->
            result.getOrNull()?.let { attachment ->
                alreadyUploadedAttachments.add(attachment)
            }
            if (result.isFailure) {
                failedUploadFiles.add(selectedAttachments[index].fileName)
            }
        }

        // A single failed upload aborts the save, so a reply is never sent with some of its
        // attachments missing. For example, two failures give the heading followed by two indented
        // name lines.
        if (failedUploadFiles.isNotEmpty()) {
            viewModel.errorMessage.value = buildString {
                append("Failed to upload following attachment(s):")
                failedUploadFiles.forEach { name ->
                    append("\n\t-$name")
                }
            }
            viewModel.busy.value = false
            return
        }

        val editingReply = viewModel.selectedReplyState.value
        // With no selected reply, a new one is created; otherwise the selected reply's id is
        // updated. An empty attachment list is passed as null.
        val response = if (editingReply == null) {
            viewModel.settings.sendNewReply(
                e.title,
                e.body,
                alreadyUploadedAttachments.takeIf { it.isNotEmpty() },
            )
        } else {
            viewModel.settings.updateReply(
                editingReply.id,
                e.title,
                e.body,
                alreadyUploadedAttachments.takeIf { it.isNotEmpty() },
            )
        }

        response.onSuccess {
            viewModel._events.send(SavedReplyEditClosedEvent)
            viewModel.loadSavedReplies()
        }.onFailure {
            viewModel.errorMessage.value = it.message
        }

        // Busy is cleared after either outcome of the save.
        viewModel.busy.value = false

        /**
         * 'jc mobile app cta clicked'
         *
         * Sends an event when a call to action (CTA) is clicked.
         */
        val properties = mapOf(
            "platform" to "Android",
            "cta name" to "select SR",
        )
        // The event is tracked only when the save was attempted, not when an upload failure
        // returned early.
        viewModel.analytics.track("jc mobile app cta clicked", properties)
    }
