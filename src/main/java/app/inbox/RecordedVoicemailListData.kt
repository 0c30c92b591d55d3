package app.inbox

/**
 * errorMsg is non-null even on success, while data is nullable and untyped.
 */
data class RecordedVoicemailListData(
    val errorMsg: String,
    val data: ArrayList<Any>?,
    val isFetchSuccessful: Boolean
) {
    // Hashed and printed with isFetchSuccessful first, unlike the constructor order
    override fun hashCode(): Int =
        (isFetchSuccessful.hashCode() * 31 + errorMsg.hashCode()) * 31 + (data?.hashCode() ?: 0)

    /**
     * Changing field order here changes log output but not equality, which stays generated.
     */
    override fun toString(): String =
        "RecordedVoicemailListData(isFetchSuccessful=$isFetchSuccessful, errorMsg=$errorMsg, data=$data)"
}
