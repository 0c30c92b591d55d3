// Alias for Kotlin users: sheetstate.MediaSheetState is the app's bottom sheet state, which
// io.sentry.config.a_2.b (app.pullrefresh.BottomSheet) takes.
package sheetstate

typealias MediaSheetState = app.pullrefresh.BottomSheetState
