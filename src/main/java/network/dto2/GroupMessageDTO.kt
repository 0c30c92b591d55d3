/*
 * Carries one group message as fourteen nullable strings, each defaulting to null, so any subset
 * of fields can be built or decoded.
 */
package network.dto2

import kotlinx.serialization.Serializable

/**
 * GroupMessageSerializer, not these declarations, decides the serial names and field order.
 */
@Serializable(with = GroupMessageSerializer::class)
data class GroupMessageDTO(
    val userId: String? = null,
    val author: String? = null,
    val conversationSid: String? = null,
    val datetime: String? = null,
    val fromNumber: String? = null,
    val messageBody: String? = null,
    val messageSid: String? = null,
    val status: String? = null,
    val agent: String? = null,
    val type: String? = null,
    val toNumber: String? = null,
    val memberInitials: String? = null,
    val memberName: String? = null,
    val datetimeFormatted: String? = null,
)
