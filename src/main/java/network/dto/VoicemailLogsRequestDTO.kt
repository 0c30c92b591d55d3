/*
 * Query parameters for fetching voicemail logs, encoded by VoicemailLogsRequestSerializer instead
 * of a generated serializer. limit defaults to 25, sortBy to datetime and orderBy to desc, while
 * the search string and filter lists default to null.
 */
package network.dto

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable(with = VoicemailLogsRequestSerializer::class)
data class VoicemailLogsRequestDTO(
	val hash: String,
	val companyId: Long,
	@Required val limit: Int = 25,
	val offset: Int,
	val fromTime: String,
	val toTime: String,
	val archiveCalls: Int,
	val exportType: Int,
	val sortBy: String = "datetime",
	val orderBy: String = "desc",
	val nameOrNumberSearch: String? = null,
	val jcNumbers: List<String>? = null,
	val teamMemberIds: List<Int>? = null,
	val userGroupIds: List<Int>? = null
)
