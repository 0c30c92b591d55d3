package drafts

/** The saved-reply screen's draft repository: the graph builds it as [app.core.SavedReplyDeps]. */
typealias DraftRepository = app.core.SavedReplyDeps
