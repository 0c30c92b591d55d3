/*
 * Result of a team contact fetch: a success flag, a message and a nullable untyped list.
 */
package app.inbox

data class TeamContactListData(
    val isFetchSuccessful: Boolean,
    val message: String,
    val data: ArrayList<*>?,
)
