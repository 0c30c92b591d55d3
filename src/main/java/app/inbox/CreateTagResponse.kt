/*
 * Result of a tag creation: a success flag, a message and a tag id.
 */
package app.inbox

data class CreateTagResponse(
    val isSuccessful: Boolean,
    val message: String,
    val tagId: String,
)
