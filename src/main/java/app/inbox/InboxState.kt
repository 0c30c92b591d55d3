package app.inbox

/** The inbox's starting state, which conversation/StateResetAction kind 0 sets back. */
object InboxState
