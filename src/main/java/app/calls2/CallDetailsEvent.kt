package app.calls2

/** [RecordingAction], the call log details' events, as the Kotlin ones name their base. */
typealias CallDetailsEvent = RecordingAction
