package ui

// The transcription screen's player controls, under the names app/media/MediaHelpers.kt gives them:
// the play/pause click (DropdownMenuLambda kind 19: pause while playing, else play) and the
// play/pause icon (ComposeLambda2 kind 7: the animated icon over the playback state).
typealias PlayPauseAction = app.ui.compose.DropdownMenuLambda
typealias PlayPauseIcon = app.ui.compose.ComposeLambda2

