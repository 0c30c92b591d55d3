package network.dto

/*
 * The values UpdateCallLogArchiveStatusRequestDTO sends: the log type and the archive status.
 */

/** The log type of an archive request. */
sealed class SourceType(val value: String) : MemberMarker

object VoicemailRepository : SourceType("voicemail")

object CallLogRepository : SourceType("call")

/** The archive status an archive request sets. */
sealed class DestinationType(val value: Int) : TeamMarker

object InternalDestinationType : DestinationType(1)

object ExternalDestinationType : DestinationType(0)

/** The request as PostTrackingEvent builds it: the user's token, the log's id, its type and status. */
fun UpdateCallLogArchiveStatusRequestDTO(
    token: String,
    timeInMillis: Long,
    sourceType: SourceType,
    destinationType: DestinationType,
) = UpdateCallLogArchiveStatusRequestDTO(userHash = token, logId = timeInMillis, logType = sourceType, archiveStatus = destinationType)
