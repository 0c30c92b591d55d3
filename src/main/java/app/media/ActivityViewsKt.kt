package app.media

/**
 * The base of the group conversation's actions (app.messages.ChatViewModel.onAction): the draft
 * text changed (ItemClickCallback) and send (SendMessage). SendMessage is also the one-to-one
 * conversation's send event (AddContactViewModel.onEvent), so the base is that view model's event.
 */
abstract class ActivityViewsKt : app.events.AddContactEvent()
