package livecall

import java.time.Instant

/**
 * What the live-call screen shows about the call and the other party; CallService fills it in as
 * the lookups answer.
 */
data class LiveCallInfo(
    val isIncoming: Boolean,
    val maskedNumber: String?,
    val displayName: String?,
    val jcNumber: String?,
    val notes: String?,
    val isSavedContact: Boolean?,
    val transferInfo: String?,
    val initialNotes: String?,
    val isSearchingForName: Boolean = false,
    val canBlockNumber: Boolean = false,
    val isDndEnabled: Boolean = false,
    val companyName: String? = null,
    val companyIcon: String? = null,
    val callSid: String? = null,
    val holdTime: Instant? = null,
    val dtmfInput: String? = null,
    val lastSyncTime: String? = null,
    val contactBlocked: Boolean = false,
    val canSendActivity: Boolean = false,
    val canViewActivity: Boolean = false,
    val addClientDialog: String? = null,
    val dialogFetchedTime: String? = null,
    /** The other side's number as dialled or as the invite came from (the transfer hands it on). */
    val clientNumber: String? = null,
)
