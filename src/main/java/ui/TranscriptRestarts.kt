package ui

// The restart lambdas of the transcription screen's pieces: kind 15 the search result navigator,
// kind 17 the media sheet (ComposableRestartWrapper), kind 7 the transcript placeholder
// (SnackBarPreviewLambda).
typealias RestartCall = app.ui.compose.ComposableRestartWrapper
typealias IntArgRestart = app.ui.compose.SnackBarPreviewLambda
