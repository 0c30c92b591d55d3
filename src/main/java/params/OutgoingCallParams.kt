package params

/**
 * The parameters an outgoing call carries to the voice server; [toHashMap] turns them into the
 * connect options' map, one entry per value that is set.
 */
data class OutgoingCallParams(
    val from: String,
    val userId: String,
    val timestamp: String,
    val identity: String,
    val companyId: String,
    val isSavedContact: Boolean?,
    val to: String,
    val isTransfer: Boolean,
    val transferJcNumber: String?,
    val transferType: String?,
    val isMemberTransfer: Boolean?,
    val appVersion: String?,
)
