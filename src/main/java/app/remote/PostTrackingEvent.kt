/*
 * Sends an archive-status update for the recording identified by timeMillis. The source and
 * destination kinds given at construction are mapped to their request DTO types, the token from
 * settingSlot13 goes inside the request body, and archiveRecording is called. A failed call
 * returns ChatUtils.requestFailure(), a status other than "success" returns
 * ChatUtils.failure(null), and otherwise the result is Unit.
 */
package app.remote

import app.bridge.Bridge
import app.calls2.ChatUtils
import kotlinx.coroutines.flow.first
import messaging.mms.InboundSource
import messaging.mms.OutboundSource
import messaging.mms.MessageDestination
import messaging.mms.MessageSource
import messaging.mms.InternalDestination
import messaging.mms.ExternalDestination
import network.dto.UpdateCallLogArchiveStatusRequestDTO
import app.network.api.archiveRecording
import network.dto.VoicemailRepository
import network.dto.CallLogRepository
import network.dto.SourceType
import network.dto.DestinationType
import network.dto.InternalDestinationType
import network.dto.ExternalDestinationType

class PostTrackingEvent(
    private val services: Bridge,
    private val timeMillis: Long,
    private val sourceType: MessageSource,
    private val destType: MessageDestination,
) {
    suspend operator fun invoke(): Result<Unit> {
        val token = services.primary.settingSlot13.first()
        // These when expressions have no else branch, so they compile only while they cover every
        // subtype; a new source or destination subtype needs a branch here.
        val src: SourceType = when (sourceType) {
            is InboundSource -> VoicemailRepository
            is OutboundSource -> CallLogRepository
        }
        val dst: DestinationType = when (destType) {
            is InternalDestination -> InternalDestinationType
            is ExternalDestination -> ExternalDestinationType
        }
        val body = UpdateCallLogArchiveStatusRequestDTO(
            token = token,
            timeInMillis = timeMillis,
            sourceType = src,
            destinationType = dst,
        )
        val result = services.secondary.archiveRecording(body)
        if (result.isFailure) return ChatUtils.requestFailure()
        val resp = result.getOrThrow()
        // Only the exact status "success" counts as done.
        return if (resp.status != "success") ChatUtils.failure(null) else Result.success(Unit)
    }
}
