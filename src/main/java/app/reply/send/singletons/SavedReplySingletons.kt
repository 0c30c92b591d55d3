package app.reply.send.singletons

import app.reply.send.SavedReplyAction

// The saved-reply screen's two Java singletons as values, the way SavedReplyViewModel's
// handleAction names them in its branches (imported there by name).

val SavedReplyDeleteCancelled: SavedReplyAction get() = app.reply.send.SavedReplyDeleteCancelled.INSTANCE

val TeammateFilterClicked: SavedReplyAction get() = app.reply.send.TeammateFilterClicked.INSTANCE
