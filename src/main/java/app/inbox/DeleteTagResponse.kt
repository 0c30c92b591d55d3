/*
 * Result of deleting a tag, with whether it is tied to a conversation.
 */
package app.inbox

data class DeleteTagResponse(val isSuccessful: Boolean, val isAssociatedWithConversation : Boolean , val message : String)
