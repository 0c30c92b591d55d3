package app.contacts

/** Where the contact page's contact stands: loading, loaded with its details, or empty with why. */
typealias ContactState = app.state.LoadState

/** What the page runs once a save or delete is done: the screen's callback. */
typealias ContactCallback = () -> Any?
