package app.tags

/** What the tag editor asks for: a new tag (ConversationTagCreated) or an edit (ConversationTagEdited). */
typealias TagEditorMode = app.events.AddContactEvent
