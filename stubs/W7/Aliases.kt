// Library-name aliases for Kotlin users: minified names of the app's own pull-to-refresh bottom sheet (app.pullrefresh), which the
// minifier put beside Jetpack Compose material's bottom sheet types.
package W7

typealias V_2 = app.pullrefresh.BottomSheetState
typealias f0_2 = app.pullrefresh.PeekHeight
