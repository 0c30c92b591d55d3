/*
 * Runs an archive request for one attachment through viewModel.primary. On success it adds the
 * attachment id to result flows chosen by the request's kind. On failure it sends a message
 * through queryChanges.
 */
package app.calllog

import messaging.mms.MessageDestination as ArchiveCallback
import messaging.mms.MessageSource as ArchiveRequest
import messaging.mms.OutboundSource
import messaging.mms.InboundSource
import kotlinx.coroutines.flow.update

internal suspend fun archiveJob(
    viewModel: FilterViewModel,
    attachmentId: Long,
    archiveRequest: ArchiveRequest,
    archiveCallback: ArchiveCallback
) {
    val archiveResult = viewModel.primary.runWithDispatch(
        attachmentId,
        archiveRequest,
        archiveCallback
    )
    when {
        archiveResult.isSuccess -> {
            // Outbound requests add the id to both contactResults and teamResults, and inbound
            // ones add it to groupResults only. Any other request kind adds it nowhere.
            when (archiveRequest) {
                is OutboundSource -> {
                    viewModel.contactResults.update { it + attachmentId }
                    viewModel.teamResults.update { it + attachmentId }
                }
                is InboundSource -> viewModel.groupResults.update { it + attachmentId }
            }
            if (viewModel.isArchived) viewModel.isSearching.value = true
        }
        archiveResult.isFailure -> viewModel.queryChanges.send("Failed to archive")
    }
}
