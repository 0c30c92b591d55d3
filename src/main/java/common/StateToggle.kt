package common

/** The flag setter (kind 14 clears the flag, 15 sets it) under the name the transcription screen's speed menu gives it. */
typealias StateToggle = app.calls2.SetFlagAction
