/*
 * Holds a decoded list of call disposition groups, read from the JSON "data" key, with a count and
 * error text.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both the list and each entry in it may be null.
 */
@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.CallDispositionGroupListDataDTO")
data class CallDispositionGroupListDataDTO(
    val count: Int? = null,
    @SerialName("error")
    val errorMsg: String? = null,
    @SerialName("data")
    val dispositionGroupList: List<CallDispositionGroupDTO?>? = null
)
