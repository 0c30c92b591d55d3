package network.dto

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * A specific request that will find and order the call logs based on the different parameters
 * Has a max limit attached to it along with based on datetime
 * */
@Serializable(with = CallLogsRequestSerializer::class)
internal data class CallLogsRequestDTO(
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
    val callTypes: List<String>? = null,
    val jcNumbers: List<String>? = null,
    val teamMemberIds: List<Long>? = null,
    val userGroupIds: List<Long>? = null,
    val dispositionCodes: List<String>? = null,
)
