package app.calls

/**
 * What the post-call screen sends to [CallingViewModel.handleEvent]: a rating, a disposition, a
 * scheduled call, a contact to save, a caller in the queue to connect.
 */
interface CallEvent
