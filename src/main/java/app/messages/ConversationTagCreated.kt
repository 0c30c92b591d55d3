/*
 * Event carrying the name and color for a new conversation tag.
 */
package app.messages

import androidx.compose.ui.graphics.Color
import app.events.AddContactEvent

data class ConversationTagCreated(
    val tagName: String,
    val tagColor: Color,
) : AddContactEvent()
