package app.calls2

/**
 * The call details' notes as the other generation's screen holds them (CallDetailsViewModel holds
 * none): shown ([VisibleNotes]) or being sent ([UpdatingNotes]); [label] is their text, which
 * NotesUpdateJob restores when an update fails.
 */
abstract class NotesStateValue(val label: String?)
