/*
 * Holds the result of fetching disposition groups: a success flag, an optional error message, and
 * an untyped group list.
 */
package app.inbox

/**
 * A null errorMsg adds 0 to the hash, while equals still compares all three fields.
 */
data class CallDispositionGroupListData(
    val errorMsg: String?,
    val dispositionGroupList: ArrayList<Any>,
    val isFetchSuccessful: Boolean
) {
    // Hashed and printed with isFetchSuccessful first, unlike the constructor order
    override fun hashCode(): Int =
        (isFetchSuccessful.hashCode() * 31 + (errorMsg?.hashCode() ?: 0)) * 31 + dispositionGroupList.hashCode()

    override fun toString(): String =
        "CallDispositionGroupListData(isFetchSuccessful=$isFetchSuccessful, errorMsg=$errorMsg, dispositionGroupList=$dispositionGroupList)"
}
