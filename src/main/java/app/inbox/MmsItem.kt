package app.inbox

/** An attachment of a message as the conversation screens name it: [MMS]. */
typealias MmsItem = MMS
