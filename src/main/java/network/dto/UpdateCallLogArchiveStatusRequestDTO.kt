/*
 * Groups a user hash, a log id, a log type and an archive status together.
 */
package network.dto

data class UpdateCallLogArchiveStatusRequestDTO(
    val userHash: String,
    val logId: Long,
    val logType: SourceType,
    val archiveStatus: TeamMarker,
)
