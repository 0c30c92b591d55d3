/*
 * Event carrying an existing tag's id with its new name and color.
 */
package app.messages

import androidx.compose.ui.graphics.Color
import app.events.AddContactEvent

data class ConversationTagEdited(
    val tagId: String,
    val tagName: String,
    val tagColor: Color,
) : AddContactEvent()
