/*
 * Event carrying a set of tag ids; being a Set, it holds no duplicates.
 */
package app.messages

import app.events.AddContactEvent

data class ConversationTagsUpdated(
    val tagIdSet: Set<String>,
) : AddContactEvent()
