/*
 * Sends the composed message for AddContactViewModel in stages. It splits attachmentsFlow into
 * items already uploaded and items only selected, uploads the selected ones in parallel in the
 * given scope, and stops with an error listing the file names if any upload fails. Otherwise it
 * passes the query text, the uploaded attachments and the warning to the repository. On success it
 * prepends a local OneOnOneMessage to emptyListState, starts a delivery-status fetch for normal
 * deliveries, clears the query, attachments and warning, and calls onSuccess. isLoadingState is
 * set to false on every path that returns.
 */
package app.messages

import androidx.lifecycle.viewModelScope
import app.inbox.DeliveryStatus
import app.inbox.NormalDeliveryStatus
import app.inbox.OneOnOneMessage
import app.inbox.ScheduledMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.download.FailedResponse
import messaging.mms.SelectedMmsData
import messaging.mms.UploadedMmsData

/**
 * This coroutine uploads pending attachments, sends the message & shows the message in the UI
 */
class SendMessageCoroutine(
    private val viewModel: AddContactViewModel,
    private val onSuccess: () -> Unit = {},
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val uploadedAttachments = arrayListOf<UploadedMmsData>()

        val selectedAttachments = arrayListOf<SelectedMmsData>()

        // Items of any other type match neither branch, so they are neither uploaded nor sent.
        viewModel.attachmentsFlow.value.forEach { attachment ->
            when (attachment) {
                is UploadedMmsData -> {
                    uploadedAttachments.add(element = attachment)
                }

                is SelectedMmsData -> {
                    selectedAttachments.add(element = attachment)
                }
            }
        }

        // Every async is started before any await, so the uploads run at the same time. The
        // results keep the order of selectedAttachments, and the index lookup below relies on that
        // order.
        val deferredList = selectedAttachments.map { itemInList ->
            scope.async {
                UploadAttachmentCoroutine(
                    viewModel = viewModel,
                    attachment = itemInList,
                ).invoke()
            }
        }

        val results = deferredList.awaitAll()

        val errorNames = arrayListOf<String>()

        results.forEachIndexed { index, result ->
            result.getOrNull()?.let { uploaded ->
                uploadedAttachments.add(element = uploaded)
            }
            result.exceptionOrNull()?.let {
                errorNames.add(
                    element = selectedAttachments[index].fileName,
                )
            }
        }

        if (errorNames.isNotEmpty()) {
            // For example, two failures named a.jpg and b.png produce the heading followed by
            // "\n\t-a.jpg\n\t-b.png". Nothing is sent, and uploads that succeeded in this run are
            // lost along with the local list.
            viewModel.errorMessageState.value = buildString {
                append("Failed to upload following attachment(s):")
                errorNames.forEach { attachment ->
                    append("\n\t-${attachment}")
                }
            }
            viewModel.isLoadingState.value = false
            return
        }

        val to = viewModel.selectedContactFlow.value?.number ?: viewModel.jcNumber
        val message = viewModel.queryState.value
        // An empty attachment list is passed as null rather than as an empty list.
        val attachments = uploadedAttachments.takeIf { it.isNotEmpty() }
        val warning = viewModel.warningState.value

        val result = viewModel.repository.sendMessage(
            number = to,
            clientNumber = viewModel.clientNumber,
            message = message,
            attachments = attachments,
            warning = warning,
        )
        if (result.isSuccess) {
            val messageId = result.getOrThrow()
            // A non-blank warning marks the message as scheduled with that warning. Otherwise the
            // message starts with a normal status of Unknown.
            val deliveryStatus = when {
                !viewModel.warningState.value.isNullOrBlank() -> ScheduledMessage(
                    warning = viewModel.warningState.value.orEmpty(),
                )

                else -> NormalDeliveryStatus(status = DeliveryStatus.Unknown)
            }
            // queryState is read again here, before updateQuery clears it further down, so it
            // still holds the sent text. The new message is placed ahead of the existing entries.
            val newMessages = buildList {
                add(
                    OneOnOneMessage(
                        id = messageId,
                        message = viewModel.queryState.value,
                        attachments = viewModel.attachmentsStateFlow.value.takeIf { it.isNotEmpty() },
                        timestamp = "Just now",
                        didSendMessage = true,
                        deliveryStatus = deliveryStatus,
                        isBotActive = viewModel.selectedContact.value?.isBotActive ?: false,
                        null,
                    ),
                )
                addAll(viewModel.emptyListState.value)
            }
            // Only normal deliveries get a status fetch. It runs in viewModelScope on IO plus
            // backgroundContext, so it is not tied to the scope passed to invoke.
            if(deliveryStatus is NormalDeliveryStatus){
                viewModel.viewModelScope.launch(viewModel.backgroundContext + Dispatchers.IO) {
                    FetchDeliveryStatusContinuation(
                        viewModel = viewModel,
                        messageId = messageId,
                    ).invoke()
                }
            }
            viewModel.emptyListState.value = newMessages
            viewModel.updateQuery(query = "", resetScrollPosition = false)
            viewModel.attachmentsFlow.update {
                emptyList()
            }
            viewModel.warningState.value = null
            onSuccess()
        }
        // This block runs only on failure. A FailedResponse shows its own message, and any other
        // throwable shows the fixed network text.
        result.exceptionOrNull()?.let { throwable ->
            viewModel.errorMessageState.value = when (throwable) {
                is FailedResponse -> throwable.message
                else -> "A network error has occured."
            }
        }
        viewModel.isLoadingState.value = false
    }
}
