/*
 * Event naming the tag to delete by id, together with its isForced flag.
 */
package app.messages

import app.events.AddContactEvent

data class ConversationTagDeleted(
    val tagId: String,
    val isForced: Boolean,
) : AddContactEvent()
