package app.media

/**
 * The base of the group conversation's actions (app.messages.ChatViewModel.onAction): the draft
 * text changed (ItemClickCallback) and send (SendMessage).
 */
abstract class ActivityViewsKt : app.events.AddContactEvent()
