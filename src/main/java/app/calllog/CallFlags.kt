package app.calllog

/** The flags a call log entry carries on its details screen: starred, archived, marked as spam. */
data class CallFlags(
    val isStarred: Boolean,
    val isArchived: Boolean,
    val isSpam: Boolean
)
