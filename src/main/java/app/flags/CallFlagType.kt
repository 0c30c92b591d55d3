package app.flags

/** Which of a call log entry's flags ([app.calllog.CallFlags]) a toggle changes. */
sealed class CallFlagType {
    data object Starred : CallFlagType()
    data object Archived : CallFlagType()
    data object Spam : CallFlagType()
}
